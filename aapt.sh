#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that target/aar holds, puts their classes into
# target/classes, and compiles src/main/res with every AAR's res/ through Debian's aapt into the R
# classes of the app and of each library package, and into the resource APK that Robolectric loads.
set -e
cd "$(dirname "$0")/target"
res=
packages=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
  if [ -d "$dir/res" ]; then
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p generated-sources/r classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r --extra-packages "${packages#:}" -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$(realpath ../src/main/AndroidManifest.xml)" "$PWD/resources.ap_" > classes/com/android/tools/test_config.properties
