#!/usr/bin/env bash
# The lead's check of a landing: HEAD plus the lists and the landed files, built apart from the working tree.
# snapbuild.sh FILES.txt : builds HEAD + the working tree's build/sources, README.md and the files FILES.txt names
# (paths relative to the root) in /tmp/snap, into /tmp/snapbuild. Log: /tmp/snapbuild.log
set -uo pipefail
rm -rf /tmp/snap; mkdir -p /tmp/snap
cd "$(dirname "$0")/../.."
git archive HEAD | tar -x -C /tmp/snap
cp build/sources/*.txt /tmp/snap/build/sources/; cp README.md /tmp/snap/
while read -r f; do [ -n "$f" ] && mkdir -p "/tmp/snap/$(dirname "$f")" && cp "$f" "/tmp/snap/$f"; done < "$1"
cd /tmp/snap
# /tmp/snapbuild/classes also holds the AARs' classes (build/resources.sh): it is kept, so a class that a probe
# overlaid there, or that an earlier build left, can hide a file missing from the lists; a clean clone is the judge.
MAVEN_OPTS="-Xmx6g" mvn -B ${OFFLINE--o} ${GOAL:-compile} -Dbuild.dir=/tmp/snapbuild > /tmp/snapbuild.log 2>&1
rc=$?; echo "rc $rc"
grep -oE 'selected-sources/[^:]+\.(kt|java)|stubs/[^:]+\.(kt|java)' /tmp/snapbuild.log | sort | uniq -c | sort -rn | head -20
exit $rc
