"""Rewrites AAR resources written for aapt2 into the form Debian's aapt (API 29) reads."""
import pathlib, re, sys

ID = re.compile(r'<id name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\b[^>]*?(/>|>.*?</attr>)', re.S)
LSTAR = re.compile(r'\s*<item[^>]*android:lStar[^>]*>[^<]*</item>|\s*android:lStar="[^"]*"')


def styleable(match):
    seen, kept = set(), []
    for attr in ATTR.finditer(re.sub(r'<!--.*?-->', '', match.group(2), flags=re.S)):
        text = attr.group(0)
        name = re.search(r'name="([^"]+)"', text).group(1)
        if name in seen or name == "android:lStar":
            continue
        seen.add(name)
        if name.startswith("android:"):
            text = re.sub(r'\s+format="[^"]*"', "", text)
        kept.append(text)
    return match.group(1) + "\n" + "\n".join(kept) + "\n" + match.group(3)


for root in sys.argv[1:]:
    for path in pathlib.Path(root).rglob("*.xml"):
        if not (path.parent.name.startswith("values") or path.parent.name.startswith("color")):
            continue
        text = path.read_text(encoding="utf-8")
        new = STYLEABLE.sub(styleable, ID.sub(r'<item type="id" name="\1"/>', text))
        new = LSTAR.sub("", new)
        if new != text:
            path.write_text(new, encoding="utf-8")
