#!/bin/bash
# Maven (generate-sources) runs this after dependency:list wrote target/aars.txt: src/main/java minus
# build-excludes.txt into target/java, AAR classes onto the class path, res rewritten for aapt v1,
# resources.ap_ (with src/main/assets) + R classes, Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target FW=/usr/share/android-framework-res/framework-res.apk
EXTRA_PKGS=app:app.drawables:app.res:com.bridatro:core:library:locationfinder:radar:res
APP=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)

# Sources: every file under src/main/java but those build-excludes.txt names (a path or a folder/).
rm -rf $T/java && mkdir -p $T/java
(cd src/main/java && find . -type f | sed 's|^\./||' | sort |
  { grep -v -E -f <(sed -e 's/#.*//' -e '/^\s*$/d' -e 's/[.]/\\./g' -e 's/^/^/' ../../../build-excludes.txt) || true; } |
  while read -r f; do mkdir -p "../../../$T/java/$(dirname "$f")"; cp "$f" "../../../$T/java/$f"; done)

# dotsindicator's POM imports a BOM that is not served, so Maven can't take it as a dependency: its AAR alone,
# fetched from an empty folder (inside this project dependency:get reads that POM and fails on the BOM)
DOTS=$1/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar
[ -f "$DOTS" ] || (cd "$(mktemp -d)" && mvn -q -B -Dmaven.repo.local="$1" dependency:get \
  -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -Dtransitive=false)

rm -rf $T/aar $T/r $T/sup $T/res && mkdir -p $T/aar $T/r $T/sup/res/values $T/classes $T/test-classes/com/android/tools
S=() PKGS=$EXTRA_PKGS
while IFS=: read -r g a _ v scope path; do
  d=$T/aar/$g.$a; unzip -qo "$path" -d $d
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ "$scope" = test ] && continue
  [ -d $d/res ] && S+=(-S $d/res)
  PKGS+=:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
done < <({ grep -o '[^ ]*:aar:.*' $T/aars.txt; echo "com.tbuonomo:dotsindicator:aar:5.1.0:compile:$DOTS"; } | sort)

# aapt v1 has no res/navigation: graphs become res/xml (R.navigation = copy of R.xml, below)
cp -r src/main/res $T/res
if [ -d $T/res/navigation ]; then mkdir -p $T/res/xml && mv $T/res/navigation/* $T/res/xml/ && rmdir $T/res/navigation; fi
# aapt2-only syntax -> aapt v1; AAR -v30+ dirs dropped (they name framework res newer than API 29)
find $T/aar -path '*/res/*-v3[0-9]*' -prune -exec rm -rf {} +
grep -ho '<macro name="[^"]*">[^<]*</macro>' $T/aar/*/res/values/*.xml $T/res/values*/*.xml > $T/macros.txt || true
find $T/aar $T/res -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -0777 -pi -e '
  BEGIN { open my $f, "<", "'$T'/macros.txt"; while (<$f>) { $m{$1} = $2 while /name="([^"]+)">([^<]*)</g } }
  s#<macro name="[^"]+">[^<]*</macro>##g; 1 while s#\@macro/([\w.]+)#$m{$1}#g;
  s#<id name=("[^"]+")\s*/>#<item type="id" name=$1/>#g;
  s#<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?#<attr name="$1"#g;
  s#<dimen name="([^"]+)">([-\d.]+%p?)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
  s#\@navigation/#\@xml/#g;
  s#"\@id/#"\@+id/#g unless $ARGV =~ m#/values[^/]*/#;'

# API-30+ framework attrs used by unversioned AAR res (core >= 1.7: lStar); id = android.R.attr.lStar (android-all 35)
cat > $T/sup/res/values/sup.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
echo '<manifest package="android"/>' > $T/sup/AndroidManifest.xml
aapt package -f -x -M $T/sup/AndroidManifest.xml -S $T/sup/res -F $T/sup.apk

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/res "${S[@]}" -A src/main/assets \
  -I $FW -I $T/sup.apk -J $T/r -F $T/resources.ap_ 2>&1 | { grep -v -E '^ResourceType W|^\s*$' || true; }

# full R for the app package; AAR packages + EXTRA_PKGS get an R whose classes extend it
R=$T/r/${APP//.//}/R.java
perl -0777 -pi -e 's/public static final class (\w+) \{/public static class $1 {/g;
  s/^(    public static class )xml( \{.*?^    \}\n)/$1xml$2$1navigation$2/ms' $R
for p in ${PKGS//:/ }; do
  mkdir -p $T/r/${p//.//}
  { echo "package $p; public final class R {"
    grep -o 'public static class [a-z]*' $R | while read -r _ _ _ c; do echo "  public static final class $c extends $APP.R.$c {}"; done
    echo "}"; } > $T/r/${p//.//}/R.java
done
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes $(find $T/r -name R.java)

cat > $T/test-classes/com/android/tools/test_config.properties <<X
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
X
