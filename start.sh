#!/usr/bin/env bash
# Starts the program: prepares the database if needed, builds, and runs the start class.
set -euo pipefail
cd "$(dirname "$0")"
bash 001_bridelix/src/main/resources/db/setup.sh
mvn -q -B install -DskipTests
mvn -q -B -f 002_gui/pom.xml exec:exec
