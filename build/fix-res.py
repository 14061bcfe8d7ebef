#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ (aapt2-era) so that Debian's aapt 1 reads it: <id name=…/> as
<item type="id" …/>, no format= on <attr name="android:…">, each attr once per declare-styleable,
and "@id/ as "@+id/ outside values/."""
import os, re, sys

for root, _, files in os.walk(sys.argv[1]):
    values = os.path.basename(root).startswith("values")
    for f in files:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(root, f)
        s = open(p, encoding="utf-8").read()
        t = s
        if values:
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)

            def dedupe(m):
                seen = set()
                def one(a):
                    name = a.group(1)
                    if name in seen:
                        return ""
                    seen.add(name)
                    return a.group(0)
                return re.sub(r'<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
            t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
        else:
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(p, "w", encoding="utf-8").write(t)
