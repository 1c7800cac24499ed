#!/usr/bin/env python3
"""Stand-in for the app's backend servers (api.example, citydata.example, service.example,
download.example, downloads.example, map.example), for tests and local runs.

Every answer is computed from the request and stubs/data.json: hospitals by area and keyword,
paged; hospital info, departments and the doctors on duty (filtered by weekday, department,
session and clinic type, paged); doctor info with the weekly schedule; feedback (kept in
memory); the newest release; hot cities; the about page; a geocoder for the map stand-in; and
the files behind the picture and apk URLs, generated at start-up.

Start: python3 stubs/server.py [port]   (or STUB_PORT=8080; default 80 on 127.0.0.1)
Stop:  kill <pid>.  The names in stubs/hosts all point at 127.0.0.1.
"""
import json, os, re, struct, sys, zlib
from email import policy
from email.parser import BytesParser
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

D = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8"))
HOSP = {h["id"]: h for h in D["hospitals"]}
CITY = dict(D["cities"])
CLASS = {c[0]: c for c in D["depts"]}
SUB = {s[0]: (s, c) for c in D["depts"] for s in c[2]}
DOCS = {d[0]: (d, h) for h in D["hospitals"] for d in h["docs"]}
PIC = "http://download.example/pic/"
FEEDBACK = []


def png(w, h, rgb):
    def chunk(t, b):
        return struct.pack(">I", len(b)) + t + b + struct.pack(">I", zlib.crc32(t + b))
    raw = (b"\0" + bytes(rgb) * w) * h
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def apk(kb, seed):
    return b"PK\x03\x04" + bytes((i * 31 + seed) % 251 for i in range(kb * 1024 - 4))


FILES = {}
for h in D["hospitals"]:
    if h["thumb"]:
        FILES["/pic/hospital_%d.png" % h["id"]] = png(160, 120, (60 + h["id"] % 5 * 30, 140, 200))
for d, h in DOCS.values():
    FILES["/pic/doctor_%d.png" % d[0]] = png(111, 123, (90, 140, 210) if d[2] == 1 else (230, 140, 170))
for r in D["releases"]:
    FILES[r["file"]] = apk(r["kb"], r["code"])
for path, kb in D["files"].items():
    FILES[path] = apk(kb, len(path))


def area_match(aid, code):
    if aid == 0 or aid == code:
        return True
    if aid // 10000 in (11, 12, 31, 50):  # municipalities: 110100 etc. mean the whole city
        return aid // 10000 == code // 10000
    if aid % 10000 == 0:
        return aid // 10000 == code // 10000
    return aid % 100 == 0 and aid // 100 == code // 100


def ok(data, **extra):
    return dict(code=200, msg="成功", data=data, **extra)


def err(msg):
    return {"code": 5000, "msg": msg, "data": ""}


def num(p, key, default=None):
    try:
        return int(p[key])
    except (KeyError, ValueError):
        return default


def page(items, p, default_count):
    pg, cnt = max(num(p, "page", 1), 1), min(max(num(p, "count", default_count), 1), 100)
    return items[(pg - 1) * cnt: pg * cnt]


def hospitals(p):
    aid, kw = num(p, "aid", 0), p.get("keywords", "").strip()
    found = [h for h in D["hospitals"] if area_match(aid, h["aid"])
             and (not kw or kw in h["name"] or kw in h["alias"])]
    rows = [dict(id=h["id"], name=h["name"], telephones=h["tel"], address=h["addr"],
                 level_id=h["level"], level=D["levels"][str(h["level"])]) for h in found]
    return ok({"list": page(rows, p, 20)}, total=len(rows))


def hospital_info(p):
    h = HOSP.get(num(p, "hosid"))
    if not h:
        return err("医院不存在")
    level = D["levels"][str(h["level"])]
    classes = "、".join(CLASS[c][1] for c in h["depts"])
    intro = ("<p>&nbsp;&nbsp;&nbsp;&nbsp;%s%s始建于%d年，是一所集医疗、教学、科研于一体的%s%s"
             '<img src="/symbolpic/1.gif" /></p>\n<p>&nbsp;&nbsp;&nbsp;&nbsp;医院开设%s等临床科室，'
             "本站收录出诊医生%d名。<br />医院坚持&ldquo;以病人为中心&rdquo;的服务理念。</p>"
             % (h["name"], "（%s）" % h["alias"] if h["alias"] else "", h["since"], level, h["kind"],
                classes, len(h["docs"])))
    return ok(dict(name=h["name"], alias=h["alias"], kind=h["kind"], level=level, type=h["type"],
                   address=h["addr"], website=h["web"], intro=intro, has_thumb=h["thumb"],
                   pic=PIC + "hospital_%d.png" % h["id"] if h["thumb"] else ""))


def sessions(doc, week, apm=None, kind=None):
    day = doc[6][(week - 1) * 3: week * 3]
    return [dict(apm=str(i + 1), outcall_type=int(c), outcall_name=D["outcalls"][c])
            for i, c in enumerate(day) if c != "0" and apm in (None, i + 1) and kind in (None, int(c))]


def outcall(p):
    h = HOSP.get(num(p, "hosid"))
    if not h:
        return err("医院不存在")
    week = num(p, "week")
    cls, dept, apm, kind = num(p, "classid"), num(p, "deptid"), num(p, "apm"), num(p, "outcall_type")
    rows = []
    for d in h["docs"]:
        sub, c = SUB[d[4]]
        found = sessions(d, week, apm, kind)
        if found and cls in (None, c[0]) and dept in (None, sub[0]):
            rows.append(dict(lv_id=d[3], doctor_id=d[0], doctor_name=d[1], dept_id=sub[0],
                             dept_name=sub[1], clinic=D["titles"][d[3] - 1], outcall=found))
    return dict(code=200, msg="成功", total=len(rows), data=page(rows, p, 10))


def depts(p):
    h = HOSP.get(num(p, "hosid"))
    if not h:
        return err("医院不存在")
    return ok([dict(id=c, name=CLASS[c][1], list=[dict(id=str(s[0]), name=s[1], dept_path="%d,%d" % (c, s[0]))
                                                   for s in CLASS[c][2]]) for c in h["depts"]])


def doctor_info(p):
    d, h = DOCS.get(num(p, "doctorid"), (None, None))
    if not d:
        return err("医生不存在")
    sub, c = SUB[d[4]]
    title = D["titles"][d[3] - 1]
    info = dict(doctor_name=d[1], clinic=title, sex=d[2], dept_name=sub[1], hospital_name=h["name"],
                good_at=sub[2] + "的诊治", is_retire=d[5],
                intro="%s，%s，%s%s医生，从事%s临床工作%d年。" % (d[1], title, h["name"], sub[1], c[1], d[7]),
                face=PIC + "doctor_%d.png" % d[0])
    info.update(("week%d" % w, d[6][(w - 1) * 3: w * 3]) for w in range(1, 8))
    return ok(info)


def feedback(p):
    FEEDBACK.append(p["content"])
    return dict(code=200, msg="提交成功", data=str(len(FEEDBACK)))


def version(p):
    r = max((r for r in D["releases"] if r["apk"] == p["apk"]), key=lambda r: r["code"])
    return dict(code=r["code"], size=len(FILES[r["file"]]), down="http://download.example" + r["file"],
                name=r["name"], msg=r["msg"])


def hot(p):
    count = {c: sum(h["aid"] == c for h in D["hospitals"]) for c in CITY}
    return ok([dict(id=c, name=n) for c, n in sorted(CITY.items(), key=lambda i: -count[i[0]]) if count[c]])


def strip_city(s):
    s = re.sub(r"\s", "", s)
    for name in CITY.values():
        for pre in (name, name[:-1]):
            if s.startswith(pre):
                return s[len(pre):]
    return s


def geocoder(p):
    addr, city = strip_city(p.get("address", "")), p.get("city", "").strip()
    for h in D["hospitals"]:
        if city and not CITY[h["aid"]].startswith(city):
            continue
        for part, geo in zip(re.split("[；;]", h["addr"]), h.get("geo", [])):
            part = strip_city(part)
            if len(addr) >= 4 and (part.endswith(addr) or addr.endswith(part)):
                return {"status": 0, "lat": geo[0], "lng": geo[1]}
    return {"status": 100}


def about(p):
    return ("<html><head><meta charset=\"utf-8\"><title>关于我们</title></head><body><h3>找医院</h3>"
            "<p>%s</p><p>目前收录%d个城市的%d家医院、%d位医生的出诊信息。</p></body></html>"
            % (D["about"], len(CITY), len(HOSP), len(DOCS)))


ROUTES = [("/zyy/hospital/info", hospital_info), ("/zyy/hospital/outcall", outcall),
          ("/zyy/hospital/dept", depts), ("/zys_new/doctor/info", doctor_info),
          ("/common/feedback", feedback), ("/version.php", version), ("/area/hot", hot),
          ("/geocoder", geocoder), ("/askdoc/more/aboutus", about)]


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def params(self):
        url = urlsplit(self.path)
        p = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        ctype = self.headers.get("Content-Type", "")
        if ctype.startswith("multipart/"):
            msg = BytesParser(policy=policy.HTTP).parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + body)
            for part in msg.iter_parts():
                p[part.get_param("name", header="content-disposition")] = \
                    part.get_payload(decode=True).decode(part.get_content_charset() or "utf-8")
        return url.path, p

    def handle_one(self):
        path, p = self.params()
        if path == "/zyy/hospital":
            return self.send(200, hospitals(p))
        for prefix, fn in ROUTES:
            if path.startswith(prefix):
                return self.send(200, fn(p))
        if path in FILES:
            ctype = "image/png" if path.endswith(".png") else "application/vnd.android.package-archive"
            return self.send(200, FILES[path], ctype)
        self.send(404, "Not Found", "text/plain; charset=utf-8")

    do_GET = do_POST = handle_one

    def send(self, status, body, ctype=None):
        if isinstance(body, dict):
            body, ctype = json.dumps(body, ensure_ascii=False), "application/json; charset=utf-8"
        if isinstance(body, str):
            body, ctype = body.encode("utf-8"), ctype or "text/html; charset=utf-8"
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, fmt, *args):
        sys.stderr.write("stub %s\n" % (fmt % args))


if __name__ == "__main__":
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("STUB_PORT", 80))
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
