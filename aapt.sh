#!/bin/bash
# usage: aapt.sh <target-dir>   (run by maven-antrun-plugin in generate-sources)
# Unzips every AAR copied to target/aar, compiles src/main/res + every AAR's res/ with Debian's
# aapt (v1) into target/app.ap_, and writes R.java for every AAR package (--extra-packages) to
# target/generated-sources/aapt. The app's own R (com.example.app.R) is the committed one.
set -euo pipefail
T=$1; B=$(dirname "$(readlink -f "$0")")
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# aapt v1 rejects forward references @id/x (used before its @+id/x): make every such reference creating
fwd_ids() { if [ -d "$1" ]; then find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +; fi; }
for f in "$T"/aar/*.aar; do d=${f%.aar}; [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  # aapt2-only syntax that aapt v1 rejects: <id name=../>, and format= on android: attrs in styleables
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    fwd_ids "$d/res"
  fi
done
S=(); P=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  # an R class is needed for a package whose code references resources (non-empty R.txt)
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
PKGS=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)
# stage the app's res: aapt v1 knows no res/navigation/, so move each graph to xml/ and alias it
# as a "navigation" resource (R.navigation.X and @navigation/X keep working)
R=$T/res-app; rm -rf "$R"; cp -r "$B/src/main/res" "$R"; fwd_ids "$R"
if [ -d "$R/navigation" ]; then
  mkdir -p "$R/xml" "$R/values"; echo '<resources>' > "$R/values/navigation_aliases.xml"
  for f in "$R"/navigation/*.xml; do n=$(basename "$f" .xml); mv "$f" "$R/xml/navigation_$n.xml"
    echo "<item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>" >> "$R/values/navigation_aliases.xml"; done
  echo '</resources>' >> "$R/values/navigation_aliases.xml"; rm -r "$R/navigation"
fi
# pin the committed R.java's numbers: a <public> entry for each resource that res/ defines
python3 - "$B/src/main/java/com/cysarel/touchme/R.java" "$R" <<'PY'
import re, sys, os, glob
import xml.etree.ElementTree as ET
rjava, res = sys.argv[1], sys.argv[2]
ids, cls = {}, None
for line in open(rjava):
    m = re.search(r'class (\w+) \{', line)
    if m: cls = m.group(1)
    m = re.search(r'int (\w+) = (0x[0-9a-f]+);', line)
    if m and cls not in ('styleable', 'attr'): ids[(cls, m.group(1))] = m.group(2)
tags = {'string-array': 'array', 'integer-array': 'array'}
defined = set()
for d in os.listdir(res):
    for f in glob.glob(os.path.join(res, d, '*')):
        if d.split('-')[0] == 'values':
            for e in ET.parse(f).getroot():
                if 'name' in e.attrib: defined.add((e.get('type') or tags.get(e.tag, e.tag), e.get('name')))
        else:
            defined.add((d.split('-')[0], os.path.basename(f).split('.')[0]))
        if f.endswith('.xml'):
            defined.update(('id', n) for n in re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()))
with open(os.path.join(res, 'values', 'public.xml'), 'w') as out:
    out.write('<resources>\n')
    for typ, name in sorted(defined):
        if (typ, name.replace('.', '_')) in ids:
            out.write('<public type="%s" name="%s" id="%s"/>\n' % (typ, name, ids[(typ, name.replace('.', '_'))]))
    out.write('</resources>\n')
PY
# aapt v1 applies public ids before it sees layouts' @+id: declare every pinned id in values
if [ -f "$R/values/public.xml" ]; then
  { echo '<resources>'; sed -n 's#.*<public type="id" name="\([^"]*\)".*#<item type="id" name="\1"/>#p' "$R/values/public.xml"; echo '</resources>'; } > "$R/values/public_ids.xml"
fi
G=$T/generated-sources/aapt; rm -rf "$G"; mkdir -p "$G" "$B/src/main/assets"
aapt package -f -m --no-crunch --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$R" "${S[@]}" -A "$B/src/main/assets" \
  --extra-packages "$PKGS" -J "$G" -F "$T/app.ap_"
rm -f "$G/com/cysarel/touchme/R.java"
