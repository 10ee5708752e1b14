#!/usr/bin/env bash
# The resource step of the Maven build (generate-sources): unpacks each AAR that Maven copied to
# TARGET/aar, puts its classes on the class path (TARGET/classes), hands its res/ to Debian's aapt,
# which links them with the app's res against the framework and writes the resource apk and the
# R classes of the app and of every library package. Robolectric reads the result through
# TARGET/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
TARGET=${1:-target}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.galrovex.loverkeyboard
# Their res/ holds only an <id name=...> tag aapt rejects; the app's res declares those ids.
NO_RES='lifecycle-runtime-|lifecycle-viewmodel-[0-9]|savedstate-'

mkdir -p "$TARGET/aar-x" "$TARGET/classes" "$TARGET/generated-sources/r" "$TARGET/test-classes/com/android/tools"
res_args=(-S "$ROOT/src/main/res")
[ -d "$ROOT/src/main/assets" ] && res_args+=(-A "$ROOT/src/main/assets")
packages=(com.eltalor.os com.valmetia.imemodule)
for aar in "$TARGET"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$TARGET/aar-x/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # The framework aapt links against (API 29) has no android:lStar (API 31); core's own lStar
    # attribute stands in for it (see the R fix below).
    [ -f "$dir/res/values/values.xml" ] && sed -i '/<attr name="android:lStar"\/>/d' "$dir/res/values/values.xml"
    touch "$dir"
  fi
  if [ ! -f "$TARGET/classes/.aar-classes" ] || [ "$dir" -nt "$TARGET/classes/.aar-classes" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      # (unzip cautions on stderr when a jar has no META-INF to leave out)
      [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$TARGET/classes" 2>/dev/null
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && ! [[ "$name" =~ $NO_RES ]]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
touch "$TARGET/classes/.aar-classes"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_" \
  --custom-package "$APP_PACKAGE" --extra-packages "$extra"

# androidx.core reads R.styleable.ColorStateListItem_android_lStar: give it the index of core's lStar.
find "$TARGET/generated-sources/r" -name R.java -exec sed -i \
  's/^\( *public static \(final \)\?int ColorStateListItem_\)lStar\( *= *[0-9]*;\)/&\n\1android_lStar\3/' {} +

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
