/*
 * Static helpers that copy the calbelix4 to calbelix7 asset entries into the app's files
 * directory, mark them executable, and run one with the -d option against an APK path to collect
 * its standard output. They also write dump results and timing lines under an opcodemc folder on
 * external storage. installCalbelixBinaries has to run before dumpOpcodes or runCalbelixBytes,
 * because both build their command as filesPath plus "/calbelix" and a number and expect the
 * binary to be there already. Child processes are read either by runCommand or by an inline loop,
 * and drainQuietly consumes their stderr on a separate thread. Most I/O failures are caught
 * locally and show up as null, an empty string or an early return. There are no fields, so the
 * static methods share no state.
 */
package app.calbelix;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CalbelixUtils {

    /**
     * Returns the uppercase hex MD5 of the file, read in chunks of maxArraySize bytes. The result
     * is null when computeDigest returns null for a missing algorithm or file. It stays the empty
     * string when a read error or a negative size makes computeDigest throw, since that exception
     * is caught here.
     */
    public static String getFileMd5(File file, int maxArraySize) {
        String md5 = "";
        try {
            md5 = computeDigest(file, "MD5", maxArraySize);
        } catch (Exception e) {
            e.getStackTrace();
            String erro = "Failed to calculate md5 for " + file.getAbsolutePath();
        }
        return md5;
    }

    /**
     * Streams the file through a MessageDigest for the named algorithm and returns the digest as
     * uppercase hex. Returns null before opening anything if the algorithm or file is unavailable,
     * and wraps a read error in a RuntimeException; once the stream is open, the finally block
     * closes it.
     */
    private static String computeDigest(File input, String algorithm, int maxArraySize){
        MessageDigest digester;
        FileInputStream in;
        try {
            digester = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        try {
            in = new FileInputStream(input);
        } catch (FileNotFoundException e) {
            return null;
        }
        // A zero-length buffer makes the first read return 0, which ends the loop at once, so
        // maxArraySize 0 yields the MD5 of no bytes whatever the file holds. A negative size
        // throws NegativeArraySizeException.
        byte[] bytes = new byte[maxArraySize];

        try {
            int bytesRead;
            String hex;
            while ((bytesRead = in.read(bytes)) > 0) {
                digester.update(bytes, 0, bytesRead);
            }
            byte[] buffer = digester.digest();
            // BigInteger drops leading zero bytes, so the hex can be shorter than 32 digits. %32s
            // pads it on the left with spaces, which become '0'. For example, a digest whose first
            // byte is 0x0A gives 31 digits, and the padding restores the leading zero.
            hex = String.format("%32s", new BigInteger(1, buffer).toString(16)).replace(
                    ' ', '0')
                    .toUpperCase(Locale.US);
            return hex;
        } catch (final IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                new StringBuilder().append("Exception on closing MD5 input stream ").append(e);
            }
        }
    }

    /**
     * Returns false for directories as well as for paths that do not exist.
     */
    private static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return (file.exists() && file.isFile());
    }

    /**
     * Adds a separator only when parent lacks one: "/data/files" + "calbelix4" gives
     * "/data/files/calbelix4". A leading slash on child is kept as is.
     */
    public static String joinPath(String parent, String child){
        // An empty parent becomes "/", so joinPath("", "x") gives "/x". A null parent throws
        // NullPointerException.
        if(!parent.endsWith("/")){
            parent += "/";
        }
        return parent + child;
    }

    /**
     * 将assets中的dexdump4~calbelix7复制到files目录并设为可执行
     */
    public static void installCalbelixBinaries(Context context){

        // Each of the four names is handled the same way. The existence check is the only guard,
        // so a regular file already at files/<name> is kept as is, whatever it contains. Copying
        // and flagging happen only when nothing is there yet.
        String filesPath = context.getFilesDir().getPath();
        String tar = CalbelixUtils.joinPath(filesPath, "calbelix4");
        if(!fileExists(tar)){
            copyAssetDir(context, filesPath, "calbelix4");
            makeExecutable(context, filesPath, "calbelix4");
        }

        tar = CalbelixUtils.joinPath(filesPath, "calbelix5");
        if(!fileExists(tar)){
            copyAssetDir(context, filesPath, "calbelix5");
            makeExecutable(context, filesPath, "calbelix5");
        }

        tar = CalbelixUtils.joinPath(filesPath, "calbelix6");
        if(!fileExists(tar)){
            copyAssetDir(context, filesPath, "calbelix6");
            makeExecutable(context, filesPath, "calbelix6");
        }

        tar = CalbelixUtils.joinPath(filesPath, "calbelix7");
        if(!fileExists(tar)){
            copyAssetDir(context, filesPath, "calbelix7");
            makeExecutable(context, filesPath, "calbelix7");
        }
    }

    /**
     * Copies one asset to dstFile and returns its absolute path. createFileIfAbsent first makes
     * the parent folders and replaces any old file. Returns null when the file cannot be created
     * or any exception occurs during the copy.
     */
    public static String copyAssetToFile(Context context, File dstFile, String assetName) {
        InputStream stream = null;
        OutputStream os = null;
        String ret = null;
        try {
            String erro = dstFile.getAbsolutePath();
            dstFile = createFileIfAbsent(dstFile);
            if(dstFile != null) {
                stream = context.getResources().getAssets().open(assetName);
                os = new FileOutputStream(dstFile);
                byte[] buffer = new byte[1024];
                int size= -1;
                while( (size = stream.read(buffer))!= -1) {
                    os.write(buffer, 0, size);
                }
                os.flush();
                stream.close();
                os.close();

                // The path is recorded only after both streams have closed, so a failure anywhere
                // in the copy leaves ret null.
                ret = dstFile.getAbsolutePath();
                long length = dstFile.length();
                erro = ret + ", size: "+ (length/1024) + "KB";
            }
        } catch (Exception e) {
            String erro = e.getMessage();
            erro = "copyAssetAndWrite Exception: "+ erro;
        }

        return ret;
    }

    /**
     * 拷贝assets下的资源
     * */
    public static void copyAssetDir(Context context, String dstPath, String assetName) {
        AssetManager assetManager = context.getAssets();
        String[] files;
        try {
            // If listing fails, the method returns without copying anything.
            files = assetManager.list(assetName);
        } catch (IOException e) {
            return;
        }
        // list 返回非空数组时是文件夹，递归复制；返回空数组时按文件复制
        if(files.length!=0) {
            // dstPath is joined with a plain "/", so an asset path such as a/b is recreated as
            // dstPath/a/b.
            String fullPath = dstPath + "/" + assetName;
            File fileDir = new File(fullPath);
            fileDir.setExecutable(true);
            // mkdir makes only one level. That is enough because the recursion handles an outer
            // folder before its children, so the parent of each folder already exists.
            if (!fileDir.exists()) fileDir.mkdir();
            for(int i = 0; i < files.length; i++) {
                // Children are passed by their full asset path, so each call uses the same
                // relative path both to open the asset and to name the output file.
                copyAssetDir(context, dstPath, assetName + "/" + files[i]);
            }
        } else {
            try {
                InputStream is;
                is =context.getAssets().open(assetName);

                String fullPath = dstPath + "/" + assetName;
                // FileOutputStream truncates any existing file at this path, so a second copy
                // replaces the old content. If opening or reading fails, the catch below drops the
                // error and nothing more is written.
                OutputStream os = new FileOutputStream(fullPath);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                is.close();
                os.flush();
                os.close();
            } catch (Exception e) {
                String erro = e.getMessage();
            }
        }
    }

    /**
     * An existing file is deleted and recreated empty, so a non-null result always refers to a
     * fresh zero-length file. Missing parent folders are created first. The file must have a
     * parent path: for a bare name, getParentFile returns null and the exists call throws
     * NullPointerException.
     */
    public static File createFileIfAbsent(File file){
        String erro = "";
        File dirFile = file.getParentFile();
        if(!dirFile.exists()){
            dirFile.mkdirs();
        }
        if(file.exists()){
            file.delete();
            erro = file.toString();
        }
        boolean ret = false;
        try {
            erro = file.exists() ? "is exists" : "not exists";
            // If the delete above failed, createNewFile finds the file still present and returns
            // false, so the method returns null.
            ret = file.createNewFile();
            String path = file.getAbsolutePath();
        } catch (IOException e) {
            erro = e.getMessage();
            erro = "createFile IOException: " + erro;
        }
        if(ret) {
            return file;
        } else {
            return null;
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so HALF_DOWN rarely sees a true tie. At
     * scale 1, 0.25 is exact and rounds to 0.2, while 0.35 is stored slightly below 0.35 and also
     * gives 0.3.
     */
    public static String formatDecimal(double number, int scale) {
        BigDecimal decimal = new BigDecimal(number);
        decimal = decimal.setScale(scale, BigDecimal.ROUND_HALF_DOWN);
        return decimal.toString();
    }

    /**
     * Chooses GB, MB or KB by comparing against powers of 1024 and prints one decimal place with
     * no space before the unit. The last condition covers everything below 1 MB, including 0 and
     * negative sizes, so res is never left empty. For example, 512 gives "0.5KB", 1536 gives
     * "1.5KB" and 3221225472 gives "3.0GB".
     */
    public static String formatFileSize(long fileSize){
        long dv = 1024;
        String res = "";
        if(fileSize >= dv*dv*dv){
            res = formatDecimal(fileSize/(double)(dv*dv*dv), 1);
            res += "GB";
        }else if(fileSize >= dv*dv){
            res = formatDecimal(fileSize/(double)(dv*dv), 1);
            res += "MB";
        }else if(fileSize < dv*dv){
            res = formatDecimal(fileSize/(double)(dv), 1);
            res += "KB";
        }
        return res;
    }

    /**
     * Reads the asset as UTF-8 and joins its lines with no separator, so line breaks are lost:
     * lines "a" and "b" become "ab". On an IOException, the text read so far is returned, which is
     * the empty string if opening failed.
     */
    public static String readAssetText(Context context, String assetName) {
        BufferedReader reader;
        String line;
        StringBuilder builder  = new StringBuilder();
        AssetManager assets = context.getAssets();
        try {
            reader = new BufferedReader(new InputStreamReader(assets.open(assetName), "utf-8"));
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            String erro = e.getMessage();
            erro = "getJson IOException: " + erro;
        }
        return builder.toString();
    }

    /**
     * Runs one binary, chosen by API level, through runCommand and returns each output line
     * trimmed and ended with "\n". The trim also removes the space that runCommand adds to every
     * line.
     */
    public static String dumpOpcodes(Context context, String apkPath, String filesPath){
        int sdkv = Build.VERSION.SDK_INT;
        String calbelix_exe;
        // This method never selects calbelix7; API 23 and above all use calbelix6.
        if (sdkv >= 23) {
            calbelix_exe = "/calbelix6";
        } else if (sdkv >= 21) {
            calbelix_exe = "/calbelix5";
        } else {
            calbelix_exe = "/calbelix4";
        }
        // Runtime.exec splits this string on whitespace and uses no shell, so an apkPath
        // containing spaces becomes several arguments. filesPath should not end in "/", because
        // calbelix_exe already starts with one.
        String cmd = filesPath + calbelix_exe + " -d " + apkPath;

        StringBuffer sb = new StringBuffer();
        try {
            List<String> mList = runCommand(cmd);
            for (String line : mList) {
                String trim = line.trim();
                sb.append(trim + "\n");
            }
        } catch (IndexOutOfBoundsException e) {
            String erro = e.getMessage();
            erro = "getOpCode IndexOutOfBoundsException: " + erro;
        }
        return sb.toString();
    }

    /*直接转储opcode，返回dexdump输出的字节*/
    public static byte[] runCalbelixBytes(Context context, String apkPath, String filesPath){
        InputStream in = null;
        InputStream err = null;
        OutputStream out = null;
        byte[] ret = null;
        String erro;
        // API 24+ starts at calbelix7, 23 at calbelix6, 21-22 at calbelix5, and anything older at
        // calbelix4.
        int from = 7;
        int sdkv = Build.VERSION.SDK_INT;
        if (sdkv >= 24) {
            from = 7;
        } else if (sdkv >= 23) {
            from= 6;
        } else if (sdkv >= 21) {
            from= 5;
        } else {
            from= 4;
        }
        String cmd = "";
        byte[] buf = null;
        Process process = null;
        String calbelix_exe;

        // 从当前系统对应的dexdump版本向下尝试，输出不少于200字节即停止
        for(int i=from; i>=4; i--){
            in = null;
            err = null;
            out = null;
            try {
                calbelix_exe = "/calbelix" + i;
                cmd = filesPath + calbelix_exe + " -d " + apkPath;
                // If the binary is missing, exec throws IOException and all three streams stay
                // null. The catch then has nothing to close, and the loop moves on to the next
                // older number.
                process = Runtime.getRuntime().exec(cmd);
                err = process.getErrorStream();
                in = process.getInputStream();
                // The child's stdin is taken only so it can be closed afterwards; nothing is
                // written to it.
                out = process.getOutputStream();
                drainQuietly(err);
                buf = new byte[1024];
                ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
                int ch;
                // Only stdout is collected; stderr is read and dropped on its own thread, so a
                // full error pipe cannot stall the binary.
                while ((ch = in.read(buf, 0, buf.length)) != -1) {
                    bytestream.write(buf, 0, ch);
                }
                // ret is replaced only after stdout reaches end of stream, so an IOException
                // partway through reading keeps the bytes from the previous attempt.
                ret = bytestream.toByteArray();
                in.close();
                err.close();
                out.close();
                // waitFor collects the finished child before the next attempt. Its exit code is
                // not checked, so only the length of the output decides success.
                process.waitFor();
            } catch (IOException e) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e1) {
                        erro = e1.getMessage();
                        erro = "getOpcodeOptimize IOException: " + erro;
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e1) {
                        erro = e1.getMessage();
                        erro = "getOpcodeOptimize IOException: " + erro;
                    }
                }
                if (err != null) {
                    try {
                        err.close();
                    } catch (IOException e1) {
                        erro = e1.getMessage();
                        erro = "getOpcodeOptimize IOException: " + erro;
                    }
                }
            } catch (InterruptedException e) {
                // 流已关闭，保留已读取的输出
            }
            // Output under 200 bytes counts as a failed attempt, and the next older binary is
            // tried. ret is not reset between attempts, so the result comes from the last attempt
            // that read its output. If every attempt is short, that is calbelix4's output. It is
            // null only if no attempt got as far as reading.
            if(ret != null && ret.length >= 200){
                break;
            }
        }
        return ret;
    }

    /**
     * Reads a child's error output to its end on a new thread and drops it.
     */
    private static void drainQuietly(final InputStream stream) {
        // The thread is never joined. It ends when the stream reaches end of file, or when read
        // throws after the caller closes the stream.
        new Thread(() -> {
            byte[] skip = new byte[1024];
            try {
                while (stream.read(skip) != -1) {
                }
            } catch (IOException e) {
                // The stream was closed by the caller; nothing is left to read.
            }
        }).start();
    }

    /**
     * Runs command through Runtime.exec, which splits it on whitespace with no shell, so pipes,
     * quotes and redirections are passed as plain arguments. Each stdout line is stored with one
     * space appended. If starting or reading fails, the lines collected so far are returned,
     * possibly none.
     */
    public static List<String> runCommand(String command){
        List<String> res = new ArrayList<String>();
        Process process = null;
        BufferedReader errorReader = null;
        BufferedReader reader = null;
        BufferedWriter writer = null;
        String line;
        try {
            process = Runtime.getRuntime().exec(command);
            InputStream errorStream = process.getErrorStream();
            InputStream inputStream = process.getInputStream();
            OutputStream outputStream = process.getOutputStream();
            drainQuietly(errorStream);
            errorReader = new BufferedReader(new InputStreamReader(errorStream));
            writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            reader = new BufferedReader(new InputStreamReader(inputStream));

            while ((line = reader.readLine()) != null) {
                res.add(line + " ");
            }

            reader.close();
            process.waitFor();
        } catch (IOException e) {
            line = e.getMessage();
            line = "runCommand IOException: " + line;
        } catch (InterruptedException e) {
            line = e.getMessage();
            line = "runCommand InterruptedException: " + line;
        }
        // The test is a substring match, so any command whose text contains "ps" anywhere,
        // including inside a path, loses its first output line. The returned list is then a
        // subList view over res. An empty result is returned unchanged.
        if(command.contains("ps") && res.size() > 0) {
            return res.subList(1, res.size());
        }

        return res;
    }

    /**
     * Overwrites fileName with dstText in the platform default charset. Parent folders are not
     * created. The absolute path is returned even when opening or writing failed, so the result
     * does not prove the file exists.
     */
    public static String saveDataToFile(String fileName, String dstText){
        File tarFile = new File(fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tarFile);
            fos.write(dstText.getBytes());
        } catch (FileNotFoundException e) {
            String erro = e.getMessage();
            erro = "saveDataToFile FileNotFoundException: " + erro;
        } catch (IOException e) {
            String erro = e.getMessage();
            erro = "saveDataToFile IOException: " + erro;
        } finally {
            if (fos != null) try {
                fos.close();
            } catch (IOException e) {
                String erro = e.getMessage();
                erro = "saveDataToFile IOException: " + erro;
            }
        }
        return  tarFile.getAbsolutePath();
    }

    /**
     * Works like saveDataToFile but first makes dirName with mkdirs. If dirName already exists as
     * a regular file, mkdirs fails and opening the target throws FileNotFoundException; the path
     * is still returned.
     */
    public static String saveDataToFileInDir(String dirName, String fileName, String dstText){
        File dirFile = new File(dirName);
        if(!dirFile.exists()||(!dirFile.isDirectory())){
            dirFile.mkdirs();
        }
        File tarFile = new File(dirFile, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tarFile);
            fos.write(dstText.getBytes());
        } catch (FileNotFoundException e) {
            String erro = e.getMessage();
            erro = "saveDataToFile FileNotFoundException: " + erro;
        } catch (IOException e) {
            String erro = e.getMessage();
            erro = "saveDataToFile IOException: " + erro;
        } finally {
            if (fos != null) try {
                fos.close();
            } catch (IOException e) {
                String erro = e.getMessage();
                erro = "saveDataToFile IOException: " + erro;
            }
        }
        return  tarFile.getAbsolutePath();
    }

    /**
     * setExecutable(true) sets the execute bit for the owner only. Its boolean result is not read.
     */
    public static void makeExecutable(Context context, String filesPath, String asset){
        String path = joinPath(filesPath, asset);
        File file = new File(path);
        file.setExecutable(true);//设置可执行权限
    }


    /**
     * dump opcode perf time
     * */
    public static void writeDumpOpcodeTime(Context context, String dumpTime, String token, String apkPath){
        File tarFile = null;
        FileWriter fw = null;
        BufferedWriter bw = null;
        String erro_log = "";

        try {
            String sdPath = Environment.getExternalStorageDirectory().getPath();
            // The separator check avoids a double slash when the storage path already ends with
            // "/". writeOpcodeMc and writeRequestData build the same opcodemc folder in the same
            // way.
            String targetDirPath = sdPath + (sdPath.endsWith("/") ? "" : "/") + "opcodemc";
            File targetDir = new File(targetDirPath);
            if(!targetDir.exists()||(!targetDir.isDirectory())){
                targetDir.mkdirs();
            }
            PackageManager pm = context.getPackageManager();
            // getPackageArchiveInfo returns null for an archive it cannot parse. The packageName
            // access then throws NullPointerException, which the generic catch absorbs, so no line
            // is written.
            PackageInfo packageArchiveInfo = pm.getPackageArchiveInfo(apkPath, 0);
            String filename = packageArchiveInfo.packageName;

            String timeFileName = CalbelixUtils.joinPath(targetDirPath, "dumpopcode.time");

            long srcLength = new File(apkPath).length();
            String readableSize = formatFileSize(srcLength);

            tarFile = new File(timeFileName);
            // Append mode keeps earlier lines, so each call adds one record of package, time,
            // token and size, for example "pkg,1200,t1,3.5MB".
            fw = new FileWriter(tarFile, true);
            bw = new BufferedWriter(fw);
            String content = filename+","+dumpTime+","+token+","+readableSize+"\n";
            bw.write(content);
            bw.flush();
        } catch (FileNotFoundException e){
            erro_log = e.getMessage();
            erro_log = "writeDumpOpcodeTime FileNotFoundException: "+erro_log;
        }catch (IOException e) {
            erro_log = e.getMessage();
            erro_log = "writeDumpOpcodeTime IOException: "+erro_log;
        }catch (Exception e){
            // 其他异常（如无法解析apk）直接忽略
        } finally {
            if(bw != null){
                try {
                    bw.close();
                } catch (IOException e) {
                    erro_log = e.getMessage();
                    erro_log = "writeDumpOpcodeTime IOException: "+erro_log;
                }
            }
            if(fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    erro_log = e.getMessage();
                    erro_log = "writeDumpOpcodeTime IOException: "+erro_log;
                }
            }
        }
    }

    /**
     * 利用文件流写文件到指定目录
     */
    public static String writeFile(File dstFile, InputStream inputStream) {
        // Copies inputStream into a freshly recreated dstFile and returns its absolute path.
        // Returns null if the file cannot be created or the copy throws. The caller's stream is
        // closed here only on success.
        String ret = null;
        try {
            dstFile = createFileIfAbsent(dstFile);
            if(dstFile != null) {
                OutputStream os = new FileOutputStream(dstFile);
                byte[] buffer = new byte[1024];
                int size = -1;
                while ((size = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, size);
                }
                os.flush();
                inputStream.close();
                os.close();
                ret = dstFile.getAbsolutePath();
                long length = dstFile.length();
                String erro = ret + ", size: " + (length / 1024) + "KB";
            }
        } catch (Exception e){
            String erro = e.getMessage();
            erro = "writeFile Exception: " + erro;
        }
        return ret;
    }

    /**
     * Writes opcode to opcodemc/<package>.opcode and mc to opcodemc/<package>.mc, overwriting
     * both. The package lookup sits outside any try, so an APK that cannot be parsed makes this
     * method throw NullPointerException to its caller before either file is opened.
     */
    public static void writeOpcodeMc(Context context, String opcode, String mc, String apkPath) {
        File opcodeFile = null;
        File mcFile = null;
        FileWriter fw = null;
        FileOutputStream fos = null;
        BufferedWriter bw = null;
        String erro_log = "";

        String sdPath = Environment.getExternalStorageDirectory().getPath();
        String targetDirPath = sdPath + (sdPath.endsWith("/") ? "" : "/") + "opcodemc";
        File targetDir = new File(targetDirPath);
        if(!targetDir.exists()||(!targetDir.isDirectory())){
            targetDir.mkdirs();
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo packageArchiveInfo = pm.getPackageArchiveInfo(apkPath, 0);
        String filename = packageArchiveInfo.packageName;

        String opcodeFileName = CalbelixUtils.joinPath(targetDirPath, filename+".opcode");
        String mcFileName = CalbelixUtils.joinPath(targetDirPath, filename+".mc");

        opcodeFile = new File(opcodeFileName);
        mcFile = new File(mcFileName);

        try {
            fos = new FileOutputStream(opcodeFile);
            fos.write(opcode.getBytes());
            fos.flush();
        } catch (FileNotFoundException e){
            erro_log = e.getMessage();
            erro_log = "writeOpcodeMc FileNotFoundException: "+erro_log;
        }catch (IOException e) {
            erro_log = e.getMessage();
            erro_log = "writeOpcodeMc IOException: "+erro_log;
        } finally {
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    erro_log = e.getMessage();
                    erro_log = "writeOpcodeMc IOException: "+erro_log;
                }
            }
        }

        // opcode文件写入失败时仍继续写mc文件
        try {
            // Without the append flag, FileWriter truncates the .mc file before writing.
            fw = new FileWriter(mcFile);
            bw = new BufferedWriter(fw);
            bw.write(mc);
            bw.flush();
        } catch (IOException e) {
            // 写入失败时只关闭流
        } finally {
            // fw is closed before bw, so the flush in the try is what puts the text on disk. On
            // the normal path, closing bw afterwards finds its buffer already empty.
            if(fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(bw != null){
                try {
                    bw.close();
                } catch (IOException e) {
                    erro_log = e.getMessage();
                    erro_log = "writeOpcodeMc IOException: "+erro_log;
                }
            }
        }
    }

    /**
     * Overwrites opcodemc/<package>.request with data in the default charset; calling toString on
     * a String returns the same String. Any failure, including an unparsable APK, ends the method
     * without writing and without throwing.
     */
    public static void writeRequestData(Context context, String data, String apkPath) {
        File requesFile = null;
        FileOutputStream fos = null;
        String erro_log = "";

        try {
            String sdPath = Environment.getExternalStorageDirectory().getPath();
            String targetDirPath = sdPath + (sdPath.endsWith("/") ? "" : "/") + "opcodemc";
            File targetDir = new File(targetDirPath);
            if(!targetDir.exists()||(!targetDir.isDirectory())){
                targetDir.mkdirs();
            }
            PackageManager pm = context.getPackageManager();
            PackageInfo packageArchiveInfo = pm.getPackageArchiveInfo(apkPath, 0);
            String filename = packageArchiveInfo.packageName;

            String requesFileName = CalbelixUtils.joinPath(targetDirPath, filename+".request");

            requesFile = new File(requesFileName);

            fos = new FileOutputStream(requesFile);
            fos.write(data.toString().getBytes());
        } catch (FileNotFoundException e){
            erro_log = e.getMessage();
            erro_log = "writeRequestData FileNotFoundException: "+erro_log;
        }catch (IOException e) {
            erro_log = e.getMessage();
            erro_log = "writeRequestData IOException: "+erro_log;
        }catch (Exception e){
            // 其他异常（如无法解析apk）直接忽略
        } finally {
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    erro_log = e.getMessage();
                    erro_log = "writeRequestData IOException: "+erro_log;
                }
            }
        }
    }

    /**
     * Writes msg to any writable path: it appends when append is true and replaces the content
     * otherwise. Parent folders are not created, and an IOException is dropped.
     */
    public static void writeToSd(String filename, String msg, boolean append) {
        FileWriter fw = null;
        try {
            fw = new FileWriter(filename,  append);
            fw.write(msg);
            fw.close();
        } catch (IOException e) {
            String erro_log = e.getMessage();
            erro_log = "writeToSD IOException: "+erro_log;
        }
    }
}
