#!/usr/bin/env bash
# Prepares the Android side of the Maven build (called by exec-maven-plugin in generate-sources):
#  1. unpacks every AAR dependency (list written by dependency:build-classpath) into target/android/aars/<name>/
#  2. puts each AAR's classes.jar and libs/*.jar contents into target/classes (main scope)
#     or target/test-classes (AARs that only the tests bring, e.g. androidx.test:monitor)
#  3. runs Debian's aapt (v1) over app res + every AAR's res -> R.java for the app package and every
#     library package, plus a resource APK (resources.arsc + binary xml + assets) for Robolectric
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resource mode
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}
A=$OUT/android
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$A/aars" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }   # build-classpath output -> one path per line
mapfile -t MAIN < <(split "$A/aars-main.txt")
mapfile -t ALL  < <(split "$A/aars-all.txt")

dir_of() { local f=$(basename "$1" .aar); echo "$A/aars/$f"; }
is_main() { local x; for x in "${MAIN[@]}"; do [ "$x" = "$1" ] && return 0; done; return 1; }

for aar in "${ALL[@]}"; do
  d=$(dir_of "$aar")
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    if is_main "$aar"; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$dest"
    done
    # aapt v1 fix-ups of AAR resources written for aapt2:
    #  <id name="x"/>                       -> <item type="id" name="x"/>
    #  <attr name="android:foo" format=".."/> inside declare-styleable -> drop format (aapt v1: "already defined")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id(\s+name="[^"]+")\s*/>}{<item type="id"$1/>}g;
        s{<id(\s+name="[^"]+")\s*>\s*</id>}{<item type="id"$1/>}g;
        s{<attr\b([^>]*)>}{ my $a=$1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a>" }ge;'
    fi
    touch "$d/.unpacked"
  fi
done

# --- resources ---------------------------------------------------------------------------
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for aar in "${MAIN[@]}"; do
  d=$(dir_of "$aar")
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
# aapt v1 rejects forward references (@id/x used above the @+id/x that defines it, fine for aapt2):
# declare every id referenced anywhere as a plain id resource, in a lowest-priority res dir
mkdir -p "$A/ids-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' --include='*.xml' "${RES_ARGS[$i]}" || true
  done | sed -E 's/@\+?id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$A/ids-res/values/aapt1_ids.xml"
RES_ARGS+=(-S "$A/ids-res")
# merged assets: app assets first (win), then each AAR's assets
rm -rf "$A/assets"; mkdir -p "$A/assets"
for aar in "${MAIN[@]}"; do d=$(dir_of "$aar"); [ -d "$d/assets" ] && cp -rn "$d/assets/." "$A/assets/"; done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$A/assets/"

# the project's own packages that read R: one set of values for all
PKGS+=(com.vellaria.applock.module com.vellaria.applock.intruder com.vellaria.basemodule com.vellaria.privatealbum
       com.vellaria.notepad com.vellaria.ad.admob com.brivezo)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -A "$A/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$A" \
  -F "$A/resources.ap_"

# aapt's javadoc on styleables makes ~2 MB per R.java (x every library package): strip comments
find "$OUT/generated-sources/r" -name R.java -print0 | xargs -0 -r perl -0pi -e 's{/\*.*?\*/\s*}{}gs'

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: ${#ALL[@]} AARs, ${#PKGS[@]} library R packages, apk $(stat -c %s "$A/resources.ap_") bytes"
