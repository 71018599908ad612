#!/usr/bin/env bash
# Finds which of a part's next files compile: it compiles the build's files with the candidates in a
# build folder of its own, drops each candidate that the compiler names in an error, and tries again
# until the rest compile. It prints the files that compiled; with --add it also appends them to
# build/sources/PART.txt. The errors of the dropped files are kept in /tmp/try-PART/errors.txt.
# When /tmp/base-classes holds the classes of a green build of the lists (the lead refreshes it), only
# the candidates are compiled, against those classes; FULL=1 compiles everything instead.
# Two helpers on one part: WORK=name LIST=PART build/try-files.sh ...
# Usage: build/try-files.sh PART [--add] [CANDIDATES_FILE]   (default: ../shared/frontier PART --all)
set -uo pipefail
part=$1; shift
add=no
[ "${1:-}" = "--add" ] && { add=yes; shift; }
root=$(cd "$(dirname "$0")/.." && pwd)
list=${LIST:-$part}
work=/tmp/try-${WORK:-$part}
mkdir -p "$work"
cd "$root"
if [ -n "${1:-}" ]; then
  cp "$1" "$work/candidates.txt"
else
  ../shared/frontier "$list" --all | sed -n 's/^    //p' > "$work/candidates.txt"
fi
: > "$work/errors.txt"
fast=()
if [ "${FULL:-0}" != 1 ] && [ -d /tmp/base-classes ]; then
  mkdir -p "$work/lists"
  for f in build/sources/*.txt; do : > "$work/lists/$(basename "$f")"; done
  fast=(-Dparts.dir="$work/lists")
fi
for round in $(seq 1 15); do
  n=$(grep -c . "$work/candidates.txt")
  [ "$n" -eq 0 ] && { echo "no candidate compiles"; exit 1; }
  echo "round $round: $n candidates" >&2
  if [ ${#fast[@]} -gt 0 ]; then
    rm -rf "$work/build/classes"; mkdir -p "$work/build"; cp -r /tmp/base-classes "$work/build/classes"
  fi
  MAVEN_OPTS="-Xmx3g" mvn -B -q compile -Dbuild.dir="$work/build" -Dextra.sources="$work/candidates.txt" "${fast[@]}" \
    > "$work/log.txt" 2>&1 && break
  # files named in errors, relative to the source root
  grep -oE '(selected-sources|stubs)/[^:]+\.(kt|java)' "$work/log.txt" | sed 's|^selected-sources/||' | sort -u > "$work/bad.txt"
  if ! grep -qF -f "$work/bad.txt" "$work/candidates.txt" 2>/dev/null; then
    echo "the build fails outside the candidates; see $work/log.txt" >&2
    grep -E 'ERROR|error:' "$work/log.txt" | head -20 >&2
    exit 2
  fi
  grep -F -f "$work/bad.txt" "$work/log.txt" | grep -E '^\[ERROR\]|error:' | sort -u >> "$work/errors.txt"
  grep -vxF -f "$work/bad.txt" "$work/candidates.txt" > "$work/next.txt"
  mv "$work/next.txt" "$work/candidates.txt"
done
cat "$work/candidates.txt"
if [ "$add" = yes ]; then
  cat "$work/candidates.txt" >> "build/sources/$list.txt"
fi
