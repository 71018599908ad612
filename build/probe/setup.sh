#!/usr/bin/env bash
# Prepares the probes: a green build's classes in /tmp/base-classes (give its build folder, e.g. /tmp/landbuild after
# `mvn -B compile -Dbuild.dir=/tmp/landbuild`), the libraries' class path and the Kotlin compiler's class path in /tmp/probe-cp.
# Usage: build/probe/setup.sh BUILD_DIR
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd); b=$1
rm -rf /tmp/base-classes; cp -r "$b/classes" /tmp/base-classes; mkdir -p /tmp/probe-cp/kc
cp "$b/kotlin-plugins/"*.jar /tmp/probe-cp/
(cd "$root" && mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=/tmp/probe-cp/all.txt -Dbuild.dir=/tmp/probe-cp/build)
tr ':' '\n' < /tmp/probe-cp/all.txt | grep -v '\.aar$' | paste -sd: > /tmp/probe-cp/libs.txt
cat > /tmp/probe-cp/kc/pom.xml <<'P'
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId><version>1</version>
<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>2.1.21</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-serialization-compiler-plugin-embeddable</artifactId><version>2.1.21</version></dependency></dependencies></project>
P
(cd /tmp/probe-cp/kc && mvn -B -q dependency:build-classpath -Dmdep.outputFile=/tmp/probe-cp/kotlinc.txt)
echo ready
