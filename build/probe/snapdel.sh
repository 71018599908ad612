#!/usr/bin/env bash
# snapbuild with deletions: FILES.txt then DELETED.txt
set -uo pipefail
rm -rf /tmp/snap; mkdir -p /tmp/snap
cd /work/main
git archive HEAD | tar -x -C /tmp/snap
cp build/sources/*.txt /tmp/snap/build/sources/; cp README.md /tmp/snap/
while read -r f; do [ -n "$f" ] && mkdir -p "/tmp/snap/$(dirname "$f")" && cp "$f" "/tmp/snap/$f"; done < "$1"
while read -r f; do [ -n "$f" ] && rm -f "/tmp/snap/$f"; done < "$2"
cd /tmp/snap
MAVEN_OPTS="-Xmx6g" mvn -B -o ${GOAL:-compile} -Dbuild.dir=/tmp/snapbuild > /tmp/snapbuild.log 2>&1
rc=$?; echo "rc $rc"; exit $rc
