#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs to
# target/aar-files/{main,test}/.
#  0. unzips each AAR to target/aars/{main,test}/<name>/
#  1. merges each AAR's classes.jar (+ libs/*.jar) into target/classes (test AARs -> target/test-classes),
#     so kotlinc, javac and surefire all see them through the normal output-directory classpath entry
#  2. copies each AAR's res/ to target/aapt/res/<name>/ and applies aapt-v1 / API-29 compatibility filters
#  3. runs aapt v1 once: target/aapt/resources.ap_ (for Robolectric BINARY mode), R.txt, and R.java for
#     the app package + $EXTRA_PACKAGES (+ every AAR package when R_MODE=extra-packages)
#  4. R.java for every AAR package that has resources (R.txt non-empty), AGP-style (R_MODE=rtxt)
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAPT:?}" "${FRAMEWORK_RES:?}" "${APP_PACKAGE:?}"
EXTRA_PACKAGES="${EXTRA_PACKAGES:-}"
AARS="$TARGET/aars/main"; TEST_AARS="$TARGET/aars/test"
WORK="$TARGET/aapt"; GEN="$TARGET/generated-sources/r"
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/tmp"
rm -rf "$WORK" "$GEN" "$TARGET/aars"; mkdir -p "$WORK/res" "$WORK/assets" "$GEN"

# ---- 0. unpack AARs (copied by maven-dependency-plugin) to target/aars/{main,test}/<file-name>/ ----
for scope in main test; do
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d="$TARGET/aars/$scope/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  done
done

# ---- 1. classes ---------------------------------------------------------------------------------
merge_classes() { # $1 = dir of unpacked AARs, $2 = destination class dir
  [ -d "$1" ] || return 0
  for aar in "$1"/*/; do
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qqo "$jar" -d "$2" || [ $? -eq 11 ]   # 11 = empty jar (lint-only AARs)
    done
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
}
merge_classes "$AARS" "$TARGET/classes"
merge_classes "$TEST_AARS" "$TARGET/test-classes"

# ---- 2. resources -------------------------------------------------------------------------------
# aapt -S precedence: first wins. Order: app, then AARs.
RES_ARGS=(-S "$BASEDIR/src/main/res")
AAR_PKGS=(); AAR_RTXT=()
for aar in "$AARS"/*/; do
  name=$(basename "$aar")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$WORK/res/$name"
    RES_ARGS+=(-S "$WORK/res/$name")
  fi
  if [ -s "$aar/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    AAR_PKGS+=("$pkg"); AAR_RTXT+=("$aar/R.txt")
  fi
  if [ -d "$aar/assets" ]; then cp -r "$aar/assets/." "$WORK/assets/"; fi
done
if [ -d "$BASEDIR/src/main/assets" ]; then cp -r "$BASEDIR/src/main/assets/." "$WORK/assets/"; fi

# aapt-v1 / API-29 compatibility filters on the copied library resources (one sed pass):
#  1. <attr name="android:lStar"/> and android:lStar="..": API 31 attr, unknown to the API 29
#     framework-res.apk (androidx.core >= 1.7); see the R fixup in step 4
#  2. <id name="x"/> shorthand (newer AGP output, activity 1.8 / lifecycle 2.6 / savedstate) -> <item type="id">
#  3. <attr format=".." name="android:x"/> in a declare-styleable: aapt v1 says "already defined"
#     (constraintlayout 2.x: android:translationX/Y/Z) -> drop the format
#  4. ="@id/x" forward references to ids declared later in the same file (aapt2 allows, aapt v1:
#     "No resource found") -> "@+id/x" (material 1.6 time-picker layouts)
#  5. <dimen>30%</dimen> (fraction in a dimen) -> <item type="dimen" format="fraction"> (aapt v1:
#     "Fraction types not allowed"; material 1.6 m3_fab_corner_size)
#  6. @android:color/system_* (API 31 dynamic palette, material values-v31/color-v31) -> placeholder
#     grey; keeps the v31 resources so every R symbol the AARs were compiled against still exists
find "$WORK/res" -name '*.xml' -print0 | xargs -0 -r sed -i \
  -e '/<attr name="android:lStar"\/>/d' \
  -e 's/ android:lStar="[^"]*"//g' \
  -e 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' \
  -e 's|<attr format="[^"]*" name="android:\([^"]*\)"/>|<attr name="android:\1"/>|g' \
  -e 's|="@id/|="@+id/|g' \
  -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
  -e 's|@android:color/system_[a-z0-9_]*|#FF808080|g'

cp "$BASEDIR/src/main/AndroidManifest.xml" "$WORK/AndroidManifest.xml"

# ---- 3. aapt --------------------------------------------------------------------------------------
# R_MODE=rtxt (default): aapt writes R for the app + $EXTRA_PACKAGES (in-tree "modules"); the AAR
#   packages get AGP-style R classes from their R.txt in step 4.
# R_MODE=extra-packages: aapt also writes the full R into every AAR package (simple, but the R sources
#   grow as #packages x #symbols: ~2.4 MB per package here, 69 MB total, +7 s javac).
R_PKGS="$EXTRA_PACKAGES"
if [ "${R_MODE:-rtxt}" = extra-packages ]; then
  for pkg in $(printf '%s\n' "${AAR_PKGS[@]}" | sort -u); do R_PKGS="${R_PKGS:+$R_PKGS:}$pkg"; done
fi
AAPT_CMD=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$WORK/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -A "$WORK/assets" \
  -J "$GEN" \
  --output-text-symbols "$WORK" \
  ${R_PKGS:+--extra-packages "$R_PKGS"} \
  -F "$WORK/resources.ap_")
printf '%q ' "${AAPT_CMD[@]}" > "$WORK/aapt-command.txt"
"${AAPT_CMD[@]}"

# ---- 4. R classes for the AAR packages ---------------------------------------------------------
if [ "${R_MODE:-rtxt}" = extra-packages ]; then
  # androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar; we stripped android:lStar
  # (not in API 29), so alias it to the index of the app-namespace lStar attr (same meaning).
  find "$GEN" -name R.java -print0 | xargs -0 sed -i \
    's/^\( *\)public static \(final \)\{0,1\}int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/'
else
  # one R per AAR package: only that AAR's R.txt symbols, final values (gen-lib-r.awk does the lStar alias)
  for pkg in $(printf '%s\n' "${AAR_PKGS[@]}" | sort -u); do
    files=(); for i in "${!AAR_PKGS[@]}"; do if [ "${AAR_PKGS[$i]}" = "$pkg" ]; then files+=("${AAR_RTXT[$i]}"); fi; done
    mkdir -p "$GEN/${pkg//.//}"
    awk -v pkg="$pkg" -f "$BASEDIR/build-tools/gen-lib-r.awk" "$WORK/R.txt" "${files[@]}" > "$GEN/${pkg//.//}/R.java"
  done
fi

# every symbol an AAR was compiled against (its R.txt) should exist in the final R, else NoSuchFieldError
# if that code path runs. Record the ones that do not (typically symbols of older transitive versions).
awk '{print $2" "$3}' "$WORK/R.txt" | sort -u > "$WORK/final-symbols.txt"
: > "$WORK/missing-symbols.txt"
for rtxt in "${AAR_RTXT[@]}"; do
  awk '{print $2" "$3}' "$rtxt" | sort -u | comm -23 - "$WORK/final-symbols.txt" | grep -v 'android_lStar$' \
    | sed "s|^|$(basename "$(dirname "$rtxt")"): |" >> "$WORK/missing-symbols.txt" || true
done
echo "android-prepare: R for $APP_PACKAGE${EXTRA_PACKAGES:+:$EXTRA_PACKAGES} + $(printf '%s\n' "${AAR_PKGS[@]}" | sort -u | wc -l)" \
     "AAR packages (R_MODE=${R_MODE:-rtxt}); $(wc -l < "$WORK/missing-symbols.txt") AAR R.txt symbols absent" \
     "from final R (target/aapt/missing-symbols.txt)"
