#!/usr/bin/env bash
# Builds all modules and runs all tests; prepares the database first (PostgreSQL, database bridelix).
set -euo pipefail
cd "$(dirname "$0")"
bash 001_bridelix/src/main/resources/db/setup.sh
command -v xvfb-run >/dev/null || { apt-get update -qq && apt-get install -y -qq xvfb >/dev/null; }
xvfb-run -a mvn -B install "$@"
