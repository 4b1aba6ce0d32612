#!/usr/bin/env bash
# Unpacks the aars that maven-dependency-plugin copied, puts their classes on the compile and test
# classpaths, and runs aapt once for R.java (app and libraries) and the resource package Robolectric reads.
set -euo pipefail
target=$1
root=$(dirname "$(readlink -f "$0")")
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aar/*/*.aar; do
  dir=$(dirname "$aar")
  [ -f "$dir/AndroidManifest.xml" ] || unzip -qo "$aar" -d "$dir"
  case "$aar" in
    */androidx.test*|*/espresso*) dest="$target/test-classes" ;;
    *) dest="$target/classes" ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest"
  if [ -d "$dir/res" ] && [ "$dest" = "$target/classes" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lanvibex.salesmaxx.myapp
PROPS
# The project keeps its own Manifest.java with the permissions aapt would generate.
rm -f "$target/generated-sources/r/com/lanvibex/salesmaxx/myapp/Manifest.java"
