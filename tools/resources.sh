#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aars (in repository layout), puts
# their classes on the class path (target/classes) and links the app's and the AARs' resources with aapt v1
# into the R classes (target/generated-sources/r) and target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
A=target/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in $(find "$A" -name '*.aar' | sort); do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d target/classes -x 'META-INF/*' > /dev/null 2>&1
  done
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither these newer forms nor the API 30+ framework names of the -v3x folders.
  rm -rf "$d"/res/*-v3?
  find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' \
    -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
    -e 's#<dimen ([^>]*)>([0-9.]+%)</dimen>#<item type="dimen" format="fraction" \1>\2</item>#g'
  [ -d "$d/res/layout" ] && find "$d"/res/layout* -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  res+=(-S "$d/res")
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J target/generated-sources/r -F target/resources.ap_
