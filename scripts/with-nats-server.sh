#!/usr/bin/env bash
# Runs a command beside a nats-server (JetStream on, a temporary store) started for it on a free port of
# 127.0.0.1; the command reaches it through NATS_DEFAULT_ADDRESSES, the setting nats.default.addresses.
# The server stops when the command ends. JAVA_HOME defaults to the Temurin 25 JDK.
set -euo pipefail
dir=$(mktemp -d)
nats-server -js -a 127.0.0.1 -p -1 -sd "$dir/store" -l "$dir/log" &
server=$!
trap 'kill "$server" 2>/dev/null; wait "$server" 2>/dev/null || true; rm -rf "$dir"' EXIT
port=
for _ in $(seq 100); do
  port=$(grep -o 'client connections on 127.0.0.1:[0-9]*' "$dir/log" 2>/dev/null | grep -o '[0-9]*$' || true)
  [ -n "$port" ] && break
  sleep 0.1
done
[ -n "$port" ] || { cat "$dir/log" >&2; exit 1; }
export NATS_DEFAULT_ADDRESSES="nats://127.0.0.1:$port"
export JAVA_HOME="${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)}"
"$@"
