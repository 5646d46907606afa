#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs in target/aar: their classes go to
# target/classes (so they are on every class path), their res goes to Debian's aapt with the
# app's own, which writes R.java for the app and each library package and the resources apk that
# Robolectric reads (named in com/android/tools/test_config.properties). The classes of the
# test-only AARs in target/aar-test go to target/test-classes.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res)
pkgs=com.lihang:com.google.android.flexbox
for aar in "$t"/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  # Debian's aapt knows <item type="id"> only, not the newer <id> tag
  [ -d "$d/res" ] && sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values/*.xml 2>/dev/null; [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
done
for aar in "$t"/aar-test/*.aar; do
  [ -f "$t/aar/$(basename "$aar")" ] && continue
  mkdir -p "$t/test-classes"
  unzip -p "$aar" classes.jar > "$t/aar-x/test.jar" && unzip -qo "$t/aar-x/test.jar" -d "$t/test-classes" -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
  --custom-package com.yeduxiaoshuo.ydxsreader -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.yeduxiaoshuo.ydxsreader
END
