#!/usr/bin/env bash
# Called by the build (pom.xml, generate-sources) from target/ with the project's folder and
# Debian's framework-res.apk. Unpacks each AAR that the build copied into target/aar: its classes
# go to target/classes (Robolectric's own AARs to target/test-classes). Then aapt writes R for the
# app and for each AAR package, and the resource file and settings that Robolectric reads.
set -e
base=$1
res=''
packages=''
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aars/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case $name in monitor-*|espresso-*) classes=test-classes ;; *) classes=classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $classes -x 'META-INF/*'; fi
  done
  if [ $classes = test-classes ]; then continue; fi
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
  -A "$base/src/main/assets" -I "$2" -J generated-sources/r -F resources.ap_ --extra-packages "${packages#:}"
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.synonex.apps4store.animalsproject
END
