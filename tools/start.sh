#!/bin/sh
# Starts the app (README.md, "Start the app"): builds it, then runs it under Robolectric from its
# manifest on the backend stand-in (stubs/backend/server.py, which the run starts and points
# chevron.backend.url at), following its own routes through each case of
# src/test/kotlin/com/fenbenix/chevron/start/AppStart.kt.
# Prints the screens it reaches; each is written to target/start/<case>-<n>-<screen>.png.
set -e
cd "$(dirname "$0")/.."
tools/android-prep.sh
rm -rf target/start
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
ls target/start
