#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) in the project folder:
#  1. target/java-src = src/main/java minus excluded-sources.txt (the POM's sourceDirectory)
#  2. unzip the AARs that maven-dependency-plugin copied to target/aars: their jars' classes
#     go to target/classes (class path of javac, kotlinc and tests), their res/ to aapt2
#  3. aapt2: R.java for the app, com.calvavia.mvvm and every AAR package, and the resource APK
#  4. com/android/tools/test_config.properties tells Robolectric where manifest and APK are
set -euo pipefail
T=${1:-target} EXCL=$(realpath ${2:-excluded-sources.txt}) APP=com.syviren.android FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/java-src $T/aar $T/flat && cp -rp src/main/java $T/java-src
(cd $T/java-src && rm -rf $(sed -E '/^\s*(#|$)/d; s|^/*|./|' "$EXCL"))
mkdir -p $T/flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
res=() pkgs=com.calvavia.mvvm
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar) && d=$T/aar/$n && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o $T/flat/$n.zip; res+=(-R $T/flat/$n.zip); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml") && pkgs+=${p:+:$p}
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
assets=() && [ ! -d src/main/assets ] || assets=(-A src/main/assets)
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay "${res[@]}" -R $T/flat/app.zip \
  "${assets[@]}" \
  --java $T/generated-sources/r --extra-packages "$pkgs" -o $T/resources.ap_
# aapt2 also writes a Manifest class from the manifest's permissions: the project has its own
rm -f $T/generated-sources/r/com/syviren/android/Manifest.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$(realpath $T)/resources.ap_" $APP > $T/test-classes/com/android/tools/test_config.properties
