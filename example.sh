#!/usr/bin/env bash
# Builds the library and the example, then runs the example on the text given as arguments, against a
# nats-server started for it.
set -euo pipefail
cd "$(dirname "$0")"
scripts/with-nats-server.sh sh -c 'mvn -B -q install -DskipTests && mvn -B -q -f example/pom.xml compile exec:java -Dexec.args="$*"' example "$@"
