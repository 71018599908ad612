# all not-built, not-left-out project files (relative to src/main/java), from ../shared/frontier's view
import importlib.machinery, importlib.util, io, contextlib
spec = importlib.util.spec_from_loader("frontier", importlib.machinery.SourceFileLoader("frontier", "../shared/frontier"))
fr = importlib.util.module_from_spec(spec); spec.loader.exec_module(fr)
cap = {}
orig = fr.strongly_connected
def grab(nodes, deps):
    cap["nodes"] = nodes
    return orig(nodes, deps)
fr.strongly_connected = grab
with contextlib.redirect_stdout(io.StringIO()):
    fr.main([])
for p in sorted(cap["nodes"]): print(p)
