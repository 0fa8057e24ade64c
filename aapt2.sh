#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt2 into $1/talvito.ap_ (default: target).
# The ids come from src/main/java/com/talvito/R.java through --stable-ids, so the linked
# resource table holds exactly the ids that R.java gives.
set -euo pipefail
out=${1:-target}
work="$out/aapt2"
rm -rf "$work"; mkdir -p "$work"
awk '/public static final class/ { type = $5 }
     /public static final int [A-Za-z0-9_]+=0x7f/ { split($5, kv, "[=;]"); print "com.talvito:" type "/" kv[1] " = " kv[2] }' \
  src/main/java/com/talvito/R.java > "$work/stable-ids.txt"
aapt2 compile --dir src/main/res -o "$work/res.zip"
aapt2 link -o "$out/talvito.ap_" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --stable-ids "$work/stable-ids.txt" "$work/res.zip"
