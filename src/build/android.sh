#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
# Its argument is the build folder (target/ by default; written T below).
# 1. unpacks each AAR in T/aars and puts its classes.jar (and libs/*.jar) into T/classes;
# 2. makes R for the app and for every AAR's package with Debian's aapt, and the resource package
#    T/resources.ap_ that Robolectric loads (T/test-classes/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/../.."
t=${1:-target}
mkdir -p "$t/classes" "$t/aar" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res_dirs=() packages=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  if [[ ! -f $d/.done || $aar -nt $d/.done ]]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [[ -f $jar ]] && { unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*' || [[ $? == 11 ]]; }
    done
    touch "$d/.done"
  fi
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
    res_dirs+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
manifest=src/main/AndroidManifest.xml
[[ -f $manifest ]] || { echo "android.sh: no $manifest yet, R not made"; exit 0; }
own=()
for r in src/main/res stubs/res; do [[ -d $r ]] && own+=(-S "$r"); done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" "${own[@]}" "${res_dirs[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$manifest
android_resource_apk=$(cd "$t" && pwd)/resources.ap_
android_custom_package=com.qy.zuoyifu
PROPS
