#!/usr/bin/env bash
# Builds the library and runs its tests against a nats-server started for them.
set -euo pipefail
cd "$(dirname "$0")"
scripts/with-nats-server.sh mvn -B verify "$@"
