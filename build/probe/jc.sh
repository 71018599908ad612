#!/usr/bin/env bash
# Probe: javac over the .java files that LISTFILE names (relative to src/main/java) against the green
# build's classes and the libraries (plus OUTDIR/classes of a kc.sh run into the same OUTDIR, if any).
# Usage: build/probe/jc.sh LISTFILE OUTDIR  -> OUTDIR/jerrors.txt, OUTDIR/jcounts.txt
set -uo pipefail
list=$1; out=$2; mkdir -p "$out/jclasses"
root=$(cd "$(dirname "$0")/../.." && pwd)/src/main/java
CP=$out/classes:/tmp/base-classes:$(cat /tmp/probe-cp/libs.txt)
grep '\.java$' "$list" | sed "s|^|$root/|" > "$out/jfiles.txt"
javac -nowarn -Xmaxerrs 100000 -proc:none -cp "$CP" -d "$out/jclasses" @"$out/jfiles.txt" > "$out/jlog.txt" 2>&1
grep -E '\.java:[0-9]+: error' "$out/jlog.txt" | sed "s|^$root/||" > "$out/jerrors.txt"
cut -d: -f1 "$out/jerrors.txt" | sort | uniq -c | sort -rn > "$out/jcounts.txt"
echo "$(wc -l < "$out/jerrors.txt") errors in $(wc -l < "$out/jcounts.txt") files ($out/jcounts.txt)"
