#!/bin/sh
# Unzips the AARs that Maven copied to target/aar and compiles the app's and their resources with
# Debian's aapt: R for the app and for every library package with resources, and target/resources.ap_.
set -e
cd "$(dirname "$0")"
for f in target/aar/*.aar; do mkdir -p "${f%.aar}" && unzip -qo "$f" -d "${f%.aar}"; done
res='' pk=''
for d in target/aar/*/; do
  [ -d "${d}res" ] || continue
  res="$res -S ${d}res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  # androidx.cardview.R is in the first commit with fixed ids: res/values/public.xml keeps its colour,
  # dimen and style ids (this aapt only gives attrs type 0x7f01, so its attr ids cannot be kept).
  [ "$p" = androidx.cardview ] || pk="$pk:$p"
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "${pk#:}"
