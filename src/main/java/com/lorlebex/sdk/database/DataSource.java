/*
 * Wraps an SQLite database, reached through DBHelper, that keeps one row per scanned APK in
 * table_appinfo and field/value pairs in table_extra_info_stat. Writers open the database on
 * demand through the shared database field and run their statements inside a transaction. They
 * finish it in endTransactionSafely, so a change is kept only when setTransactionSuccessful was
 * reached and is rolled back otherwise. Readers turn rows into ScanResult or PkgInfo objects
 * through readAppInfo and readPkgInfo. Errors are caught inside the methods, which then return an
 * empty list, null, 0 or -1 instead of throwing, and close clears the handle so the next call
 * reopens it.
 */
package com.lorlebex.sdk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorlebex.sdk.data.ScanResult;
import com.lorlebex.sdk.data.PkgInfo;
import com.lorlebex.sdk.data.ServerConfig;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class DataSource {

	/**
	 * Shared handle reused by every method; null means not yet opened or closed, and most methods
	 * reopen it on demand through the helper.
	 */
	private SQLiteDatabase database = null;

	private DBHelper dbHelper;

	/**
	 * Projection for app info queries; readAppInfo and readPkgInfo find each column by name, so
	 * the order here can change, but every column they read must stay in this list.
	 */
	private String appInfoColumns[] = new String[]{"_id","md5","package_name",
			"apk_path","cert_sha1","apk_size","risk_score",
			"risk_category","virus_name","upload",
			"deep_scan","version_code","version_name",
			"deep_scan_finished","source","vect"};

	/**
	 * Projection for the stat table; loadAllStatInfos reads stat_field and stat_value from it by
	 * name.
	 */
	private String statInfoColumns[] = new String[]{"_id","stat_field","stat_value"};


	/**
	 * Only builds the helper; no database connection is made until open or a data method needs
	 * one.
	 */
	public DataSource(Context context) {
		if(dbHelper == null){
			dbHelper = new DBHelper(context);
		}
		else {
			dbHelper.close();
			dbHelper = new DBHelper(context);
		}
	}

	/**
	 * Opens the writable database once, and a repeated call keeps the existing handle. If opening
	 * fails with SQLException, database stays null and later methods try again through the helper.
	 */
	public synchronized void open(Context context) {
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
		}
		catch (SQLException ex) {
			new StringBuilder().append("open SQLException: ").append(ex.getMessage());
			if(database != null) {
				database.close();
				dbHelper.close();
				database = null;
			}
		}
	}

	/**
	 * Called from each writer's finally block. endTransaction commits only if
	 * setTransactionSuccessful ran after beginTransaction and rolls back otherwise; a null handle
	 * left by a failed open is skipped, and errors from endTransaction are swallowed.
	 */
	private synchronized void endTransactionSafely(SQLiteDatabase database) {
		try {
			if(database != null)
				database.endTransaction();
		}
		catch (Exception e) {
			e.getLocalizedMessage();
		}
	}

	/**
	 * Closes the helper's connection and clears the handle, so the next data method reopens it;
	 * lookups that do not reopen it, such as getPkgInfoByMd5, return null until then.
	 */
	public void close() {
		dbHelper.close();
		database = null;
	}

	/**
	 * Insert or replace a new application information record to app info table.
	 * @param pkgInfo application information
	 */
	public void replacePkgInfo(PkgInfo pkgInfo) {
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			// REPLACE inserts a new row, or deletes and reinserts where a unique constraint of the
			// table conflicts, so columns not listed here, such as risk_score or upload, then take
			// their defaults.
			String insertPkgInfoSql = "REPLACE INTO table_appinfo (md5, package_name, apk_size, apk_path, cert_sha1, version_code, version_name, source)VALUES (?, ?, ?, ?, ?, ?, ?, ?);";
			SQLiteStatement statement = database.compileStatement(insertPkgInfoSql);
			// Null strings are bound as empty strings, since bindString does not accept null.
			statement.bindString(1, pkgInfo.getMd5() != null ? pkgInfo.getMd5() : "");
			statement.bindString(2, pkgInfo.getPkgName() != null ? pkgInfo.getPkgName() : "");
			statement.bindLong(3, pkgInfo.getSize());
			statement.bindString(4, pkgInfo.getPkgPath() != null ? pkgInfo.getPkgPath() : "");
			statement.bindString(5, pkgInfo.getSha1() != null ? pkgInfo.getSha1() : "");
			statement.bindLong(6, pkgInfo.getVersionCode() != 0 ? pkgInfo.getVersionCode() : 0);
			statement.bindString(7, pkgInfo.getVersionName() != null ? pkgInfo.getVersionName() : "");
			statement.bindString(8, pkgInfo.getSource() != null ? pkgInfo.getSource() : "");
			statement.execute();
			statement.clearBindings();
			// Reached only when execute succeeded; any exception skips it, so the finally block
			// rolls the insert back and the caller gets no signal.
			database.setTransactionSuccessful();
			pkgInfo.getMd5();
		} catch (Exception e) {
			new StringBuilder().append("replacePkgInfo Exception: ").append(e.getMessage());
		} finally {
			endTransactionSafely(database);
		}
	}

	/**
	 * Insert or replace a record for each result, as replacePkgInfo does.
	 * @param results application list
	 */
	public void insertResults(List<ScanResult> results) {
		// Each result goes through its own transaction, so a failure on one leaves earlier inserts
		// in place; a null list throws NullPointerException out of this method.
		for (ScanResult res : results) {
			replacePkgInfo(res.toPkgInfo());
		}
	}

    /**
     * Stores the PkgInfo short name in the vect column of rows with the same md5; readPkgInfo
     * reads it back as the short name.
     */
    public void updateDeepScanPkgInfo(PkgInfo pkgInfo) {
        try {
            if(database == null)
                database = dbHelper.getWritableDatabase();
            database.beginTransaction();
            String updateDeepScanSql = "UPDATE table_appinfo SET vect = ? WHERE md5 = ?;";
            SQLiteStatement statement = database.compileStatement(updateDeepScanSql);
            // With an empty md5 nothing is bound, so both parameters are NULL, md5 = NULL matches
            // no row, and the empty transaction still commits.
            if(!StringUtils.isEmpty(pkgInfo.getMd5())) {
                statement.bindString(1, pkgInfo.getShortName() != null ? pkgInfo.getShortName() : "");
                statement.bindString(2, pkgInfo.getMd5());
            }
            statement.execute();
            statement.clearBindings();
            database.setTransactionSuccessful();
            pkgInfo.getMd5();
            pkgInfo.getPkgName();
        } catch (Exception e) {
            new StringBuilder().append("updateDeepScanPkgInfo Exception: ").append(e.getMessage());
        } finally {
            endTransactionSafely(database);
        }
    }


	/**
	 * Update the upload flag of the given applications.
	 * @param results application list
	 */
	public void updateUploadResult(List<ScanResult> results) {
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			String updateUploadResultSql = "UPDATE table_appinfo SET upload = ? WHERE md5 = ?;";
			// The statement is compiled once and reused for every result inside one transaction,
			// so one failure rolls back the whole list.
			SQLiteStatement statement = database.compileStatement(updateUploadResultSql);
			for(ScanResult res : results) {
				if(!StringUtils.isEmpty(res.getMd5())) {
					// The upload column takes the result's version code; getUploadAppInfos later
					// selects only rows where it equals 1.
					statement.bindLong(1, res.getVersionCode());
					statement.bindString(2, res.getMd5());
				}
				statement.execute();
				// Clearing after each execute makes an entry with an empty md5 run with NULL
				// parameters, matching no row, instead of reusing the previous entry's values.
				statement.clearBindings();
			}
			database.setTransactionSuccessful();
		} catch (Exception e) {
			new StringBuilder().append("updateUploadResult Exception: ").append(e.getMessage());
		} finally {
			endTransactionSafely(database);
		}
	}

	/**
	 * Update the cloud scan result of the given applications.
	 * @param results application list
	 */
	public void batchUpdateCloudScanResult(List<ScanResult> results) {
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			// Field mapping: score to risk_score, threat name to virus_name, version code to
			// upload, rating to deep_scan. readPkgInfo reads deep_scan back as the rating, and
			// getDeepScanAppInfos picks rows where it is 0.
			String batchUpdateCloudscanResultSql = "UPDATE table_appinfo SET risk_score = ?, virus_name = ?, upload = ?, deep_scan = ? WHERE md5 = ?;";
			SQLiteStatement statement = database.compileStatement(batchUpdateCloudscanResultSql);
			for(ScanResult res : results) {
				if(!StringUtils.isEmpty(res.getMd5())) {
					statement.bindLong(1, res.getScore());
					statement.bindString(2, res.getThreatName() != null ? res.getThreatName() : "");
					statement.bindLong(3, res.getVersionCode());
					statement.bindLong(4, res.getRating());
					statement.bindString(5, res.getMd5());
				}
				// An entry with an empty md5 runs with the cleared, NULL parameters and changes
				// nothing; an empty list commits an empty transaction.
				statement.execute();
				statement.clearBindings();
			}
			database.setTransactionSuccessful();
		} catch (Exception e) {
			new StringBuilder().append("batchUpdateCloudScanResult Exception: ").append(e.getMessage());
		} finally {
			endTransactionSafely(database);
		}
	}

	/**
	 * Store the deep scan result of an application and mark its deep scan as finished.
	 * @param res application
	 */
	public void updateDeepScanResult(ScanResult res) {
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			// deep_scan_finished is always set to 1 here; readPkgInfo exposes it as the PkgInfo
			// count.
			String updateDeepScanResultSql = "UPDATE table_appinfo SET risk_score = ?, virus_name = ?, deep_scan_finished = ? WHERE md5 = ?;";
			SQLiteStatement statement = database.compileStatement(updateDeepScanResultSql);
			// An empty md5 leaves every parameter unbound, so the update matches no row.
			if(!StringUtils.isEmpty(res.getMd5())) {
				statement.bindLong(1, res.getScore());
				statement.bindString(2, res.getThreatName() != null ? res.getThreatName() : "");
				statement.bindLong(3, 1);
				statement.bindString(4, res.getMd5());
			}
			statement.execute();
			statement.clearBindings();
			res.getMd5();
			database.setTransactionSuccessful();
		} catch (Exception e) {
			new StringBuilder().append("updateDeepScanResult Exception: ").append(e.getMessage());
		} finally {
			endTransactionSafely(database);
		}
	}


	/**
	 * Store the deep scan results of the given applications and mark their deep scans as finished.
	 * @param results application list
	 */
	public void batchUpdateDeepScanResult(List<ScanResult> results) {
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			// Same update as updateDeepScanResult, but all results share one compiled statement
			// and one transaction, so one failure undoes the whole batch.
			String batchUpdateDeepscanResultSql = "UPDATE table_appinfo SET risk_score = ?, virus_name = ?, deep_scan_finished = ? WHERE md5 = ?;";
			SQLiteStatement statement = database.compileStatement(batchUpdateDeepscanResultSql);
			for(ScanResult res : results) {
				if(!StringUtils.isEmpty(res.getMd5())) {
					statement.bindLong(1, res.getScore());
					statement.bindString(2, res.getThreatName() != null ? res.getThreatName() : "");
					statement.bindLong(3, 1);
					statement.bindString(4, res.getMd5());
				}
				statement.execute();
				statement.clearBindings();
				res.getMd5();
			}
			database.setTransactionSuccessful();
		} catch (Exception e) {
			new StringBuilder().append("batchUpdateDeepScanResult Exception: ").append(e.getMessage());
		} finally {
			endTransactionSafely(database);
		}
	}

	/**
	 * Reads every row through readAppInfo. On an empty table moveToFirst leaves the cursor after
	 * the last row, so the loop never runs and an empty list is returned; on failure the rows read
	 * so far are returned.
	 */
	public List<ScanResult> loadAllAppInfos() {
		List<ScanResult> results = new ArrayList<ScanResult>();
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			Cursor cursor = database.query("table_appinfo",appInfoColumns, null, null, null, null, null);
			cursor.moveToFirst();
			while(!cursor.isAfterLast()) {
				results.add(readAppInfo(cursor));
				cursor.moveToNext();
			}
			cursor.close();
		}
		catch (Exception e) {
			new StringBuilder().append("loadAllAppInfos Exception: ").append(e.getMessage());
		}
		return results;
	}

	/**
	 * Count the records in the app info table.
	 * @return the record count, or -1 on failure
	 */
	public long countAppInfo() {
		// -1 stays the result when opening or the query fails, which keeps failure apart from an
		// empty table, which gives 0.
		long count = -1;
		String countAppinfoSql = "select count(*) from table_appinfo";
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			SQLiteStatement statement = database.compileStatement(countAppinfoSql);
			count = statement.simpleQueryForLong();
			database.setTransactionSuccessful();
		}
		catch (Exception e) {
			new StringBuilder().append("countAppInfo Exception: ").append(e.getMessage());
		}
		finally {
			endTransactionSafely(database);
		}
		return count;
	}

	/**
	 * Get application information by md5
	 * @param md5 the apk md5
	 * @return the stored information, or null if none is found
	 */
	public PkgInfo getPkgInfoByMd5(String md5) {
		// This method does not open the database itself. If no earlier call has opened it, the
		// query fails inside the try and the method returns null. With duplicate md5 rows, the
		// first row is returned. The cursor is closed on every path.
		try (Cursor cursor = database.query("table_appinfo",
					appInfoColumns,
					"md5 = ?",
					new String[]{md5}, null, null, null)) {
			cursor.moveToFirst();
			if(cursor.isAfterLast()) return null;
			return readPkgInfo(cursor);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Same as getPkgInfoByMd5 but matches package_name; it also relies on an earlier call having
	 * opened the database and returns the first row when several share the name.
	 */
	public PkgInfo getPkgInfoByPackageName(String packageName) {
		try (Cursor cursor = database.query("table_appinfo",
					appInfoColumns,
					"package_name = ?",
					new String[]{packageName}, null, null, null)) {
			cursor.moveToFirst();
			if(cursor.isAfterLast()) return null;
			return readPkgInfo(cursor);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Like getPkgInfoByMd5 but builds a ScanResult through readAppInfo, which carries risk score
	 * and virus name instead of the version and deep scan fields.
	 */
	public ScanResult getAppInfoByMd5(String md5) {
		try (Cursor cursor = database.query("table_appinfo",
					appInfoColumns,
					"md5 = ?",
					new String[]{md5}, null, null, null)) {
			cursor.moveToFirst();
			if(cursor.isAfterLast()) return null;
			return readAppInfo(cursor);
		} catch (Exception e) {
			return null;
		}
	}

	public long getApkSizeByMd5(String md5){
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			Cursor cursor = database.query("table_appinfo",
					new String[]{"apk_size"},
					"md5 = ?",
					new String[]{md5}, null, null, null);
			// Returns the apk_size of the first matching row; 0 comes back both when no row
			// matches and when the query fails.
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				long result = cursor.getLong(0);
				cursor.close();
				return result;
			}
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * Builds the result from the given PkgInfo and takes only risk_score and virus_name from the
	 * table. For example, an md5 stored with risk_score 7 gives score 7, and an unknown md5 gives
	 * score -1 with an empty threat name. On failure it returns whatever was built before the
	 * error, which is null if the query itself failed.
	 */
	public ScanResult getAppInfoFromPkgInfo(PkgInfo pkgInfo) {
		ScanResult scanResult = null;
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			Cursor cursor = database.query("table_appinfo",
					appInfoColumns,
					"md5 = ?",
					new String[]{pkgInfo.getMd5()}, null, null, null);
			// Each matching row makes a new object, so when several rows share the md5 the last
			// one wins.
			while(cursor.moveToNext()) {
				scanResult = new ScanResult(pkgInfo.getPkgName(),pkgInfo.getMd5());
				scanResult.setSize(pkgInfo.getSize());
				scanResult.setPath(pkgInfo.getPkgPath());
				scanResult.setSha1(pkgInfo.getSha1());
				String md5 = cursor.getString(cursor.getColumnIndex("md5"));
				// The case-insensitive comparison only decides whether the stored score is copied;
				// a mismatch or a null md5 gives score -1 and an empty threat name.
				if(md5 != null && pkgInfo.getMd5() != null && md5.equalsIgnoreCase(pkgInfo.getMd5())) {
					scanResult.setScore(cursor.getInt(cursor.getColumnIndex("risk_score")));
					scanResult.setThreatName(cursor.getString(cursor.getColumnIndex("virus_name")));
				}
				else {
					scanResult.setScore(-1);
					scanResult.setThreatName("");
				}
			}
			if(scanResult == null) {
				scanResult = new ScanResult(pkgInfo.getPkgName(),pkgInfo.getMd5());
				scanResult.setSize(pkgInfo.getSize());
				scanResult.setPath(pkgInfo.getPkgPath());
				scanResult.setSha1(pkgInfo.getSha1());
				scanResult.setScore(-1);
				scanResult.setThreatName("");
			}
			cursor.close();
		}
		catch (Exception e) {
			new StringBuilder().append("getAppInfoFromMD5 Exception: ").append(e.getMessage());
		}

		return scanResult;
	}


	public String getMd5FromApkPath(String apkPath) {
		String md5 = null;
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			Cursor cursor = database.query("table_appinfo",
					appInfoColumns,
					"apk_path == ?",
					new String[]{apkPath}, null, null, null);
			// Keeps overwriting md5, so the last matching row's value is returned; null comes back
			// when no row has this apk_path or the query fails. SQLite treats == as =.
			while(cursor.moveToNext()) {
				md5 = cursor.getString(cursor.getColumnIndex("md5"));
			}

			cursor.close();
		}
		catch (Exception e) {
			new StringBuilder().append("getMD5FromPkgInfo Exception: ").append(e.getMessage());
		}
		return md5;
	}

	/**
	 * Get all applications in the app info table.
	 * @return application list
	 */
	public List<ScanResult> getAllAppInfos() {
		// Same query and reading as loadAllAppInfos: all rows, an empty list on an empty table,
		// and the rows read so far on failure.
		List<ScanResult> results = new ArrayList<ScanResult>();
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			Cursor cursor = database.query("table_appinfo",
					appInfoColumns,
					null, null, null, null, null);
			cursor.moveToFirst();
			while(!cursor.isAfterLast()) {
				results.add(readAppInfo(cursor));
				cursor.moveToNext();
			}
			cursor.close();
		}
		catch (Exception e) {
			new StringBuilder().append("getAllAppInfos Exception: ").append(e.getMessage());
		}
		return results;
	}

    /**
     * Get applications not deep scanned..
     * @return application list
     */
	public List<ScanResult> getDeepScanAppInfos() {
		List<ScanResult> results = new ArrayList<ScanResult>();
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			// Rows whose deep_scan is NULL are left out too, since NULL == 0 is not true in
			// SQLite.
			Cursor cursor = database.query("table_appinfo",
					appInfoColumns,
					"deep_scan == 0 ",
					null, null, null, null);
			cursor.moveToFirst();
			while(!cursor.isAfterLast()) {
				results.add(readAppInfo(cursor));
				cursor.moveToNext();
			}
			cursor.close();
		}
		catch (Exception e) {
			new StringBuilder().append("getDeepScanAppInfo Exception: ").append(e.getMessage());
		}
		return results;
	}

	/**
	 * Get applications whose upload flag is set.
	 * @return application list
	 */
	public List<ScanResult> getUploadAppInfos() {
		List<ScanResult> results = new ArrayList<ScanResult>();
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			// Only the exact value 1 matches; updateUploadResult stores version codes in upload,
			// so rows holding any other value are left out.
			Cursor cursor = database.query("table_appinfo",
					appInfoColumns,
					"upload == 1 ",
					null, null, null, null);
			cursor.moveToFirst();
			while(!cursor.isAfterLast()) {
				results.add(readAppInfo(cursor));
				cursor.moveToNext();
			}
			cursor.close();
		}
		catch (Exception e) {
			new StringBuilder().append("getUploadAppInfos Exception: ").append(e.getMessage());
		}
		return results;
	}

	/**
	 * Parse a application information record to object PkgInfo.
	 * @param cursor cursor positioned on an app info record
	 * @return the parsed record
	 */
	private static PkgInfo readPkgInfo(Cursor cursor) {
		// Columns pair with fields not by name: deep_scan_finished becomes the count, deep_scan
		// the rating and vect the short name. Integer columns are read as long and cast to int, so
		// a value above the int range wraps.
		PkgInfo pkgInfo = new PkgInfo(cursor.getString(cursor.getColumnIndex("package_name")));
		pkgInfo.setCount((int)cursor.getLong(cursor.getColumnIndex("deep_scan_finished")));
		pkgInfo.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
		pkgInfo.setPkgPath(cursor.getString(cursor.getColumnIndex("apk_path")));
		pkgInfo.setSha1(cursor.getString(cursor.getColumnIndex("cert_sha1")));
		pkgInfo.setSize(cursor.getLong(cursor.getColumnIndex("apk_size")));
		pkgInfo.setRating((int)cursor.getLong((cursor.getColumnIndex("deep_scan"))));
		pkgInfo.setVersionCode((int)cursor.getLong((cursor.getColumnIndex("version_code"))));
		pkgInfo.setVersionName(cursor.getString(cursor.getColumnIndex("version_name")));
		pkgInfo.setSource(cursor.getString(cursor.getColumnIndex("source")));
        pkgInfo.setShortName(cursor.getString(cursor.getColumnIndex("vect")));
		return pkgInfo;
	}

	/**
	 * Parse a application information record to object ScanResult.
	 * @param cursor cursor positioned on an app info record
	 * @return the parsed record
	 */
	private static ScanResult readAppInfo(Cursor cursor) {
		// Fills fewer fields than readPkgInfo: version, deep scan flags and vect are not read, and
		// the source column becomes the category.
		ScanResult scanResult = new ScanResult(cursor.getString(cursor.getColumnIndex("package_name")));
		scanResult.setPath(cursor.getString(cursor.getColumnIndex("apk_path")));
		scanResult.setSize(cursor.getInt(cursor.getColumnIndex("apk_size")));
		scanResult.setSha1(cursor.getString(cursor.getColumnIndex("cert_sha1")));
		scanResult.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
		scanResult.setScore(cursor.getInt(cursor.getColumnIndex("risk_score")));
		scanResult.setThreatName(cursor.getString(cursor.getColumnIndex("virus_name")));
		scanResult.setCategory(cursor.getString(cursor.getColumnIndex("source")));
		return scanResult;
	}

	public void clearAppInfoCache() {
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			// Deletes every app info row in one transaction; table_extra_info_stat is untouched.
			database.beginTransaction();
			String sql = "DELETE FROM table_appinfo";
			SQLiteStatement statement = database.compileStatement(sql);
			statement.execute();
			database.setTransactionSuccessful();
		} catch (Exception e) {
			new StringBuilder().append("clearAppInfoCache Exception: ").append(e.getMessage());
		} finally {
			endTransactionSafely(database);
		}
	}


	/**
	 * Deletes every row with this package name; no match deletes nothing, and on error the
	 * transaction rolls back and the error is swallowed.
	 */
	public void deleteAppInfo(String packageName) {
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			database.delete("table_appinfo", "package_name = ?", new String[]{packageName});
			database.setTransactionSuccessful();
		} catch (Exception e) {
		} finally {
			endTransactionSafely(database);
		}
	}

	public void batchInsertStatInfoList(List<ServerConfig> serverConfigs) {
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			// Each config's token is stored as stat_field and its endpoint as stat_value; REPLACE
			// overwrites an existing pair only where the table's unique constraints conflict.
			String insertStatInfoSql = "REPLACE INTO table_extra_info_stat (stat_field, stat_value)VALUES (?, ?);";
			SQLiteStatement statement = database.compileStatement(insertStatInfoSql);
			// All configs share one transaction, so a failure on any of them rolls back the whole
			// list.
			for (ServerConfig serverConfig : serverConfigs) {
				statement.bindString(1, serverConfig.getToken() != null ? serverConfig.getToken() : "");
				statement.bindString(2, serverConfig.getEndpoint() != null ? serverConfig.getEndpoint() : "");
				statement.execute();
				statement.clearBindings();
				serverConfig.getToken();serverConfig.getEndpoint();
			}
			database.setTransactionSuccessful();
		} catch (Exception e) {
			new StringBuilder().append("batchInsertStatInfoList Exception: ").append(e.getMessage());
		} finally {
			endTransactionSafely(database);
		}
	}

	public List<ServerConfig> loadAllStatInfos() {
		List<ServerConfig> serverConfigs = new ArrayList<ServerConfig>();
		try {
			if(database == null)
				database = dbHelper.getWritableDatabase();
			Cursor cursor = database.query("table_extra_info_stat",statInfoColumns, null, null, null, null, null);
			cursor.moveToFirst();
			while(!cursor.isAfterLast()) {
				// Rebuilds each config with stat_field as the constructor argument and stat_value
				// as the endpoint, the reverse of batchInsertStatInfoList; an empty table gives an
				// empty list and a failure gives the configs read so far.
				ServerConfig serverConfig = new ServerConfig(cursor.getString(cursor.getColumnIndex("stat_field")));
				serverConfig.setEndpoint(cursor.getString(cursor.getColumnIndex("stat_value")));
				serverConfigs.add(serverConfig);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			new StringBuilder().append("loadAllStatInfos Exception: ").append(e.getMessage());
		}
		return serverConfigs;
	}



}
