#!/usr/bin/env bash
# Usage: tools/aapt.sh [build dir, default target]
# Makes the resource APK that Robolectric reads and the R classes, from src/main/res and the res/ of
# every AAR that Maven copied into <build>/aar-files; puts each AAR's classes into <build>/classes.
# The committed R classes of module_hp_video_format and module_hzd_host stay: their ids are pinned in
# src/main/res/values/public.xml, so aapt's copies of them are dropped.
set -euo pipefail
cd "$(dirname "$0")/.."
build=$(realpath -m "${1:-target}")
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
out=$build/generated-sources/r
rm -rf "$out" "$build/aar-res"
mkdir -p "$out" "$build/classes" "$build/aar-res" "$build/aar"
res_args=(-S src/main/res)
packages=(com.fwlst.lib_base com.example.module_ui_compose com.example.module_zqc_anime_commentary)
for file in "$build"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar=$build/aar/$name
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d "$build/classes"; fi
  for jar in "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$build/classes"; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res=$build/aar-res/$name
    cp -r "$aar/res" "$res"
    # Debian's aapt is aapt1 with the framework of API 29. It reads <id name=".."/> only as
    # <item type="id" ..>, takes no format given again to a framework attribute, and no layout
    # that names an id before the view that declares it.
    find "$res" -name '*.xml' -exec sed -i -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # Resources for API 30 and later are left out; core's android:lStar (API 31) becomes a plain
    # attribute with the same R field name.
    find "$res" -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
    find "$res" -name '*.xml' -exec sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' {} +
    res_args+=(-S "$res")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v -x com.example.module_hzd_host | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$out" --extra-packages "$extra" -F "$build/resources.ap_"
rm -f "$out/com/example/module_hzd_host/R.java" "$out/com/example/module_hp_video_format/R.java"
# Robolectric reads the manifest and the resource APK named here.
mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.example.module_hzd_host
EOP
