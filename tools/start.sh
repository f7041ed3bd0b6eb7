#!/bin/sh
# The start command: builds the app, starts the backend replacement (stubs/server) on 127.0.0.1,
# runs the app from its launcher under Robolectric, prints the activity it shows and saves a PNG of
# that screen as target/start.png.
cd "$(dirname "$0")/.."
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
