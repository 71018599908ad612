#!/usr/bin/env python3
"""Which files outside the build hold up the most others: for each file not yet in, how many files
not yet in use it, directly or through others. Run from the project's root:
build/blockers.py [PART] [N]  (prints the N biggest of PART, or of all parts)."""
import collections, importlib.machinery, importlib.util, io, contextlib, sys
spec = importlib.util.spec_from_loader("frontier", importlib.machinery.SourceFileLoader("frontier", "../shared/frontier"))
fr = importlib.util.module_from_spec(spec); spec.loader.exec_module(fr)
import os, re
captured = {}
orig = fr.strongly_connected
def grab(nodes, deps):
    captured["nodes"], captured["deps"] = nodes, deps
    return orig(nodes, deps)
fr.strongly_connected = grab
with contextlib.redirect_stdout(io.StringIO()):
    fr.main([])
outside, deps = set(captured["nodes"]), captured["deps"]
users = collections.defaultdict(set)
for p in outside:
    for d in deps[p] & outside:
        users[d].add(p)
def closure(f):
    seen, todo = set(), [f]
    while todo:
        for u in users[todo.pop()]:
            if u not in seen:
                seen.add(u); todo.append(u)
    return seen
want = [a for a in sys.argv[1:] if not a.isdigit()]
n = int(next((a for a in sys.argv[1:] if a.isdigit()), 30))
rows = [(len(closure(f)), f) for f in outside if not want or fr.part_of(f) in want]
for c, f in sorted(rows, reverse=True)[:n]:
    waits = sorted(d for d in deps[f] & outside)
    print(f"{c:5} {f}  <- waits on {len(waits)}: {' '.join(waits[:6])}{' ...' if len(waits) > 6 else ''}")
