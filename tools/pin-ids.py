#!/usr/bin/env python3
"""Pins the resources src/main/res defines to the numbers the code's numeric id tables give.

Reads every `int name = 0x7f......;` (or its decimal form) table under src/main/java, takes each
table's resource type from its class name and checks it against its numbers' type byte, finds every
resource src/main/res defines, and writes src/main/res/values/public.xml (a <public> per defined
resource a table names) and src/main/res/values/ids.xml (an <item type="id"> per pinned id, so the
pin holds where the id is only made by "@+id/"). Conflicts go to stderr; app.resources3 wins for
the main app. Run again whenever resources or tables change: python3 tools/pin-ids.py
"""
import collections
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
PUBLIC = os.path.join(RES, 'values/public.xml')
IDS = os.path.join(RES, 'values/ids.xml')
PREFERRED = 'app/resources3/'

CONSTANT = re.compile(r'\bint\s+(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[0-9]{8})\s*;')
# words of the class name (plural s dropped), first match wins: a type word before Id/View
TYPE_WORDS = [('animator', 'animator'), ('anim', 'anim'), ('layout', 'layout'), ('menu', 'menu'),
              ('mipmap', 'mipmap'), ('raw', 'raw'), ('color', 'color'), ('drawable', 'drawable'),
              ('string', 'string'), ('style', 'style'), ('dimen', 'dimen'), ('xml', 'xml'),
              ('font', 'font'), ('bool', 'bool'), ('integer', 'integer'), ('array', 'array'),
              ('id', 'id'), ('view', 'id')]
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'bool': 'bool', 'integer': 'integer', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'attr': 'attr', 'drawable': 'drawable',
              'fraction': 'fraction'}
FOLDER_TYPES = {'navigation': 'xml'}  # android-res.sh compiles graphs as res/xml
ID_USE = re.compile(r'"@\+?id/([\w.]+)"')


def warn(message):
    print('pin-ids: ' + message, file=sys.stderr)


def read_tables():
    """{relative path: (type, {name: number})}"""
    tables = {}
    for folder, _, files in os.walk(JAVA):
        for file in sorted(files):
            if not file.endswith(('.java', '.kt')):
                continue
            path = os.path.join(folder, file)
            with open(path, encoding='utf-8', errors='replace') as f:
                found = CONSTANT.findall(f.read())
            if not found:
                continue
            relative = os.path.relpath(path, JAVA)
            words = {w.lower().rstrip('s') for w in re.findall(r'[A-Z][a-z0-9]*', os.path.splitext(file)[0])}
            kind = next((t for w, t in TYPE_WORDS if w in words), None)
            tables[relative] = (kind, {name: int(value, 0) for name, value in found})
    # the type byte each named type carries; a table named by no word takes its byte's type
    byte_types = collections.defaultdict(collections.Counter)
    for kind, entries in tables.values():
        if kind:
            for number in entries.values():
                byte_types[(number >> 16) & 0xff][kind] += 1
    for byte, kinds in sorted(byte_types.items()):
        if len(kinds) > 1:
            warn('type byte 0x%02x is %s by table names' % (byte, ' and '.join(kinds)))
    for relative, (kind, entries) in sorted(tables.items()):
        bytes_used = {(n >> 16) & 0xff for n in entries.values()}
        byte_kinds = {byte_types[b].most_common(1)[0][0] for b in bytes_used if byte_types[b]}
        if len(bytes_used) != 1:
            warn('%s mixes type bytes %s' % (relative, sorted(hex(b) for b in bytes_used)))
        if kind is None and len(byte_kinds) == 1:
            kind = byte_kinds.pop()
            tables[relative] = (kind, entries)
        elif kind not in byte_kinds:
            warn('%s: name says %s, numbers say %s' % (relative, kind, sorted(byte_kinds)))
        if kind is None:
            warn('%s: type unknown, skipped' % relative)
            del tables[relative]
    return tables


def resolve(tables):
    """{(type, name): number}, reporting conflicts; app.resources3 wins, then the first table."""
    order = sorted(tables, key=lambda r: (not r.startswith(PREFERRED), r))
    chosen, source = {}, {}
    for relative in order:
        kind, entries = tables[relative]
        for name, number in entries.items():
            key = (kind, name)
            if key not in chosen:
                chosen[key], source[key] = number, relative
            elif chosen[key] != number:
                warn('conflict: %s/%s is 0x%08x in %s, 0x%08x in %s; pinned %s' % (
                    kind, name, chosen[key], source[key], number, relative, source[key]))
    return chosen, source


def defined_resources():
    """{(type, table name): resource name as written}"""
    defined = {}

    def add(kind, name):
        defined.setdefault((kind, name.replace('.', '_')), name)

    for folder in sorted(os.listdir(RES)):
        directory = os.path.join(RES, folder)
        if not os.path.isdir(directory):
            continue
        base = folder.split('-')[0]
        for file in sorted(os.listdir(directory)):
            path = os.path.join(directory, file)
            if base == 'values':
                if path in (PUBLIC, IDS):
                    continue
                with open(path, encoding='utf-8') as f:
                    text = re.sub(r'<!--.*?-->', '', f.read(), flags=re.S)
                for tag, attributes in re.findall(r'<([\w-]+)((?:\s+[\w:]+\s*=\s*(?:"[^"]*"|\'[^\']*\'))*)\s*/?>', text):
                    values = dict(re.findall(r'([\w:]+)\s*=\s*["\']([^"\']*)["\']', attributes))
                    if 'name' not in values:
                        continue
                    if tag == 'item' and 'type' in values:
                        add(values['type'], values['name'])
                    elif tag in VALUE_TAGS:
                        add(VALUE_TAGS[tag], values['name'])
                continue
            add(FOLDER_TYPES.get(base, base), file.split('.')[0])
            if file.endswith('.xml'):
                with open(path, encoding='utf-8') as f:
                    for name in ID_USE.findall(f.read()):
                        add('id', name)
    return defined


def main():
    tables = read_tables()
    chosen, _ = resolve(tables)
    defined = defined_resources()
    pins, taken = {}, {}
    for key in sorted(defined):
        if key not in chosen:
            continue
        number = chosen[key]
        if number in taken:
            warn('0x%08x named %s/%s and %s/%s; pinned the first' % (number, *taken[number], *key))
            continue
        taken[number] = key
        pins[key] = number
    order = sorted(pins, key=lambda key: pins[key])
    header = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by tools/pin-ids.py: do not edit. -->\n<resources>\n'
    with open(PUBLIC, 'w', encoding='utf-8') as f:
        f.write(header)
        for kind, name in order:
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, defined[(kind, name)], pins[(kind, name)]))
        f.write('</resources>\n')
    with open(IDS, 'w', encoding='utf-8') as f:
        f.write(header)
        for kind, name in order:
            if kind == 'id':
                f.write('    <item type="id" name="%s"/>\n' % defined[(kind, name)])
        f.write('</resources>\n')
    counts = collections.Counter(kind for kind, _ in pins)
    print('pin-ids: %d pinned (%s); %d defined resources have no table number' % (
        len(pins), ', '.join('%s %d' % item for item in sorted(counts.items())), len(defined) - len(pins)))


if __name__ == '__main__':
    main()
