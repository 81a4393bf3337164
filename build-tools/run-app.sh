#!/usr/bin/env bash
# Starts the app: the API stand-in from stubs/ on this machine, then SplashActivity under
# Robolectric pointed at it (StartApp). Prints the screen reached; its picture is target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8089}
python3 stubs/api_server.py "$port" &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dapi.base.url="http://127.0.0.1:$port/api/" | grep -E "Screen reached|ERROR|FAIL" || true
