#!/usr/bin/env bash
# Finds a large set of candidate files that compile against /tmp/base-classes: kc.sh (Kotlin) then
# jc.sh (Java), dropping each file named in an error and (PRUNE=1) the candidates that use it, until a round is clean. Prints to OUT/good.txt.
# Usage (from the root): build/probe/land.sh CANDFILE OUT   (PRUNE=0: drop only the files named in errors)
set -uo pipefail
cand=$1; out=$2; mkdir -p "$out"; cp "$cand" "$out/cur.txt"; : > "$out/dropped.txt"
cd "$(dirname "$0")/../.."
for r in $(seq 1 30); do
  n=$(grep -c . "$out/cur.txt"); echo "round $r: $n files" >&2
  build/probe/kc.sh "$out/cur.txt" "$out/r" >&2
  sed -i 's|^src/main/java/||' "$out/r/errors.txt"
  if [ -s "$out/r/errors.txt" ]; then
    cut -d: -f1 "$out/r/errors.txt" | sort -u > "$out/bad.txt"
  else
    : > "$out/r/jerrors.txt"; grep -q '\.java$' "$out/cur.txt" && build/probe/jc.sh "$out/cur.txt" "$out/r" >&2
    [ -s "$out/r/jerrors.txt" ] || { cp "$out/cur.txt" "$out/good.txt"; echo "clean: $n files" >&2; exit 0; }
    cut -d: -f1 "$out/r/jerrors.txt" | sort -u > "$out/bad.txt"
  fi
  if ! grep -qxF -f "$out/bad.txt" "$out/cur.txt"; then echo "errors outside the candidates:" >&2; head "$out/bad.txt" >&2; exit 2; fi
  cat "$out/bad.txt" >> "$out/dropped.txt"
  if [ "${PRUNE:-1}" = 1 ]; then python3 build/probe/revdrop.py "$out/cur.txt" "$out/bad.txt" > "$out/bad2.txt"; else cp "$out/bad.txt" "$out/bad2.txt"; fi
  grep -vxF -f "$out/bad2.txt" "$out/cur.txt" > "$out/next.txt"; mv "$out/next.txt" "$out/cur.txt"
done
