#!/usr/bin/env bash
# Android resources for the Maven build (run by maven-antrun in process-sources):
# explodes the AARs that copy-dependencies put in target/aar, puts their classes on the class
# path, links the app's and the AARs' resources with Debian's aapt (R.java for the app and for
# every library package whose classes read their own R) and writes Robolectric's test_config.
set -euo pipefail
base=$1 target=$2 classes=$3 testClasses=$4 rPackage=$5 extraR=${6:-}
framework=/usr/share/android-framework-res/framework-res.apk
exploded=$target/aar-exploded
gen=$target/generated-sources/r
rm -rf "$exploded" "$gen"
mkdir -p "$exploded" "$gen" "$classes" "$testClasses"

resDirs=() packages=()
for scope in compile runtime provided test; do
    [ -d "$target/aar/$scope" ] || continue
    out=$classes; [ "$scope" = test ] && out=$testClasses
    for aar in "$target/aar/$scope"/*.aar; do
        name=$(basename "$aar" .aar)
        dir=$exploded/$name
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
        done
        [ "$scope" = test ] && continue
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt v1 reads neither <id name=../> nor the API 31 attribute android:lStar
            find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
            resDirs+=(-S "$dir/res")
        fi
        if [ -s "$dir/R.txt" ]; then
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
            # androidx.cardview.R is checked in with the app's sources
            [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
        fi
    done
done
[ -n "$extraR" ] && packages+=(${extraR//:/ })

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${resDirs[@]}" "${assets[@]}" --custom-package "$rPackage" \
    --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

mkdir -p "$testClasses/com/android/tools"
cat > "$testClasses/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$rPackage
PROPS
