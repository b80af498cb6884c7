#!/usr/bin/env bash
# Does what Android's build tools would, in the build folder given (target by default): puts each
# AAR's classes on the class path (main AARs into classes/, test AARs into test-classes/), runs
# Debian's aapt over the app's res/ and the AARs' res/ to write R for the app and for each AAR
# package, packs the resource apk that Robolectric loads, and writes
# com/android/tools/test_config.properties that points Robolectric at it.
# Run by Maven in generate-sources, after the AARs were copied into aar/ of the build folder.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=() packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar) dir=$T/aar/$name/
  [ -d "$dir" ] || unzip -o -q "$aar" -d "$dir"
  case "$name" in androidx.test*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -o -q "$jar" -x "META-INF/*" -d "$out" || [ $? -eq 11 ]; fi  # 11: an empty jar
  done
  if [ "$out" = $T/classes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r ${extra:+--extra-packages "$extra"} \
  -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.example.administrator.teststore
PROPS
