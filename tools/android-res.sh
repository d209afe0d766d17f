#!/bin/sh
# Android resources for a Maven build: run by exec-maven-plugin in generate-sources, cwd = project root.
# In : target/aar/*.aar   (maven-dependency-plugin copy-dependencies, includeTypes=aar)
# Out: target/classes/    classes of every AAR (classes.jar + libs/*.jar) -> compile + test class path
#      target/generated-sources/r/   R.java: app package complete; per library only its R.txt symbols
#      target/resources.ap_          resources.arsc + compiled XML (what Robolectric loads)
#      target/test-classes/com/android/tools/test_config.properties
set -eu
APP_PKG=$1
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
ROOT=$(pwd)
T=$ROOT/target
X=$T/aar-unpacked
GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" "$T/aapt-r" "$T/R.txt" "$T/android-res-warnings.txt"
mkdir -p "$X" "$T/classes" "$GEN" "$T/aapt-r" "$T/test-classes/com/android/tools"

# unzip is much faster than one JVM per archive; jar (JDK) is the fallback
unpack() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

# AAR res is written for aapt2 and compileSdk >= 31; rewrite it for aapt 1 + API-29 framework-res
fix_res() { # res dir
  # qualifier folders for API 30+ use attributes/colors framework-res 29 lacks (android:lStar, system_*)
  find "$1" -mindepth 1 -maxdepth 1 -type d \( -name '*-v3[0-9]' -o -name '*-v[4-9][0-9]' \) -exec rm -rf {} +
  # <macro> (aapt2 only): inline every @macro/x, then drop the definitions
  macros=$(mktemp)
  find "$1" -path '*/values*' -name '*.xml' -exec sed -n \
    's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#\1 \2#p' {} + > "$macros"
  if [ -s "$macros" ]; then
    awk '{ v[$1] = $2 } END { for (k in v) { x = v[k]; for (i = 0; i < 5 && x ~ /^@macro\//; i++) x = v[substr(x, 8)]
           gsub(/[&#\\]/, "\\\\&", x); print "s#@macro/" k "\\([<\"]\\)#" x "\\1#g" } }' "$macros" > "$macros.sed"
    echo '/<macro name=/d' >> "$macros.sed"
    find "$1" -name '*.xml' -exec sed -i -f "$macros.sed" {} +
  fi
  rm -f "$macros" "$macros.sed"
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
    -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' \
    -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    {} +
  # aapt 1 rejects forward references to ids declared later in the same file
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

RES_ARGS=""
LIBS=""
for aar in "$T"/aar/*.aar; do
  [ -f "$aar" ] || continue
  d=$X/$(basename "$aar" .aar)
  mkdir -p "$d"
  unpack "$aar" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unpack "$j" "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then fix_res "$d/res"; RES_ARGS="$RES_ARGS -S $d/res"; fi
  # library code references its own R class: one is generated for every non-empty R.txt
  if [ -s "$d/R.txt" ]; then LIBS="$LIBS $d"; fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"

# One aapt run: app res first (wins), then every AAR res as overlay. -J is needed for
# --output-text-symbols (target/R.txt); its javadoc-heavy R.java is not used.
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res $RES_ARGS \
  -A src/main/assets \
  -I "$FRAMEWORK_RES" \
  -J "$T/aapt-r" --output-text-symbols "$T" \
  -F "$T/resources.ap_"

write_r() { # package [library R.txt]: R.java with the final ids from target/R.txt
  out=$GEN/$(echo "$1" | tr . /)/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$1" -v lib="${2:+1}" '
    function emit(type, name, kind, v,   line) {
      if (kind == "int[]") { gsub(/[{}]/, "", v); line = "    public static final int[] " name " = { " v " };" }
      else line = "    public static final int " name " = " v ";"
      if (!(type in body)) order[++n] = type
      body[type] = body[type] line "\n"
    }
    FILENAME != ARGV[ARGC - 1] { want[$2 " " $3] = 1; next }
    { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; kind[$2 " " $3] = $1
      if (!lib) emit($2, $3, $1, v) }
    END {
      if (lib) for (k in want) {
        split(k, p, " ")
        if (k in val) { emit(p[1], p[2], kind[k], val[k]); continue }
        a = k; sub(/_android_/, "_", a)   # X_android_lStar (removed above) -> index of X_lStar
        if (a in val) emit(p[1], p[2], kind[a], val[a])
        else print "android-res: no " p[1] " " p[2] " for " pkg ".R" > "/dev/stderr"
      }
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' ${2:+"$2"} "$T/R.txt" > "$out"
}
write_r "$APP_PKG"
done_pkgs=" $APP_PKG "
for d in $LIBS; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case "$done_pkgs" in *" $pkg "*) continue ;; esac
  done_pkgs="$done_pkgs$pkg "
  write_r "$pkg" "$d/R.txt" 2>>"$T/android-res-warnings.txt"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOP
