#!/bin/sh
# Build step run by Maven (generate-sources): puts every AAR's classes on the class path and runs
# Debian's aapt, which writes R for the app and for each AAR package that has resources, and
# packages the resources that Robolectric loads (target/craftsman.ap_).
set -e
cd "$(dirname "$0")/.."
target=target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=""
packages=""
for aar in $(find "$target/aar-files" -name '*.aar' | sort); do
    # The repository layout keeps apart AARs of one file name (android.arch.core and
    # android.arch.lifecycle both have runtime-1.1.1.aar).
    dir="$target/aar/$(dirname "${aar#$target/aar-files/}")"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args="$res_args -S $dir/res"
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages${packages:+:}$package"
    fi
done

rm -rf "$target/classes/META-INF"

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res $res_args \
    -I "$framework" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/craftsman.ap_"

base=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$target/craftsman.ap_
android_custom_package=com.ralbevel.craftsman
PROPS
