#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied into target/aar: their classes go to target/classes (the test-only
# ones to target/test-classes), their res/ stays beside them. Then Debian's aapt links the app's res, the stand-ins'
# res and every AAR's res against Android's framework-res.apk: it writes R for the app and each library package
# (target/generated-sources/r) and the resource apk Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; U=$T/aar-unpacked
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
args=(); pk=(com.viterbi.common com.huantansheng.easyphotos com.lib.picture_editor)
for d in src/main/res stubs/res; do [ -d $d ] && args+=(-S $d); done
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$U/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    out=$T/classes; case $n in monitor-*|espresso-idling-resource-*) out=$T/test-classes;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' -d $out; done
    # Two things Debian's aapt rejects in AAR resources.
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  fi
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pk[*]}")"
