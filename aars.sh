#!/usr/bin/env bash
# Build step that the Android Gradle plugin would do: unzips the AARs that Maven copied into target/,
# puts their classes where the compilers and Surefire see them, then links the app's resources with
# theirs (Debian's aapt) into target/resources.ap_ and the R classes of the app and every library.
set -euo pipefail
t=target
for kind in aars test-aars; do
  [ "$kind" = aars ] && classes=$t/classes || classes=$t/test-classes
  mkdir -p "$classes"
  for aar in "$t/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
    done
  done
done

res=(-S src/main/res)
packages=()
for dir in "$t"/aars/*/; do
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [ -d "$dir/res" ] || continue
  # aapt v1 takes neither <id name="x"/> nor a format on constraintlayout's android:translationX/Y/Z.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:translation[XYZ])"#<attr name="\1"#g' \
    -e 's#<attr name="(android:translation[XYZ])" format="[^"]*"#<attr name="\1"#g' {} +
  res+=(-S "$dir/res")
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
