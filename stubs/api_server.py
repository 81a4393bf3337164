"""Stand-in for the shop's web API, which can't be had here.

A small in-memory server (accounts, tokens, products by barcode, carts, orders) answering in the
shapes the app reads. Start it with:

    python3 stubs/api_server.py [PORT]      (default port 8089, bound to 127.0.0.1)

and point the app at http://127.0.0.1:PORT/api/ (system property api.base.url).
"""
import json
import secrets
import struct
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

# Seed data (listed in the README).
ACCOUNTS = {
    "demo@store.example": {"uid": "7", "password": "demo123", "name": "Demo Shopper", "vat": ""},
}
PRODUCTS = {
    "101": {"barcode": "5000000000001", "name": "Oat Milk 1 L", "price": "2.49", "colour": (240, 230, 200)},
    "102": {"barcode": "5000000000002", "name": "Water Bottle Red", "price": "12.50", "colour": (200, 40, 40)},
    "103": {"barcode": "5000000000002", "name": "Water Bottle Blue", "price": "12.50", "colour": (40, 80, 200)},
    "104": {"barcode": "5000000000004", "name": "Dark Chocolate 100 g", "price": "3.20", "colour": (90, 55, 30)},
}
TOKEN_LIFETIME = 86400  # seconds, as the answer states it

TOKENS = {}  # access token -> uid
CARTS = {}   # cart id -> {"uid", "rows": {product_id: qty}, "date_order": None while the cart is open}
NEXT_ID = {"uid": 8, "cart": 1}
LOCK = threading.Lock()


def cents(price):
    whole, _, frac = price.partition(".")
    return int(whole) * 100 + int((frac + "00")[:2])


def money(amount):
    return "%d.%02d" % (amount // 100, amount % 100)


def login(email, password):
    account = ACCOUNTS.get(email)
    if account is None or account["password"] != password:
        return {"user_context": None, "uid": None, "access_token": None, "company_id": None,
                "expires_in": None, "error": "Wrong login or password", "error_descrip": "Wrong login or password"}
    token = secrets.token_hex(16)
    TOKENS[token] = account["uid"]
    user = {"route_start_partner_id": account["uid"], "uid": account["uid"], "lang": "en_US",
            "map_website_id": "1", "tz": "Europe/London", "route_map_website_id": "1"}
    return {"user_context": user, "uid": account["uid"], "access_token": token, "company_id": "1",
            "expires_in": str(TOKEN_LIFETIME), "error": None, "error_descrip": None}


def open_cart(uid):
    for cart_id, cart in CARTS.items():
        if cart["uid"] == uid and cart["date_order"] is None:
            return cart_id
    cart_id = str(NEXT_ID["cart"])
    NEXT_ID["cart"] += 1
    CARTS[cart_id] = {"uid": uid, "rows": {}, "date_order": None}
    return cart_id


def cart_total(cart):
    return sum(cents(PRODUCTS[pid]["price"]) * qty for pid, qty in cart["rows"].items())


def image_url(host, pid):
    return "http://%s/images/%s.png" % (host, pid)


def product_json(pid, qty, host, from_cart):
    p = PRODUCTS[pid]
    return {"product_id": pid, "barcode": p["barcode"], "name": p["name"], "product_uom_qty": qty,
            "price": p["price"], "fromCart": from_cart, "image": image_url(host, pid)}


def cart_json(cart_id, host):
    cart = CARTS[cart_id]
    total = cart_total(cart)
    data = {"cart_id": cart_id, "amount_total": money(total), "amount_tax": money(0),
            "total_qty": "%.1f" % sum(cart["rows"].values()), "amount_untaxed": money(total),
            "products": [product_json(pid, qty, host, cart["date_order"] is None)
                         for pid, qty in cart["rows"].items()]}
    if cart["date_order"] is not None:
        data["date_order"] = cart["date_order"]
    return data


def update_answer(message, amount=None, error=None, multi=False, products=()):
    return {"message": message, "multi": multi, "amount_untaxed": amount, "products": list(products),
            "error": error, "error_descrip": error}


def getset_product(uid, q, host):
    cart = CARTS[open_cart(uid)]
    barcode, update = q.get("barcode", ""), q.get("isUpdate") == "true"
    try:
        qty = int(q.get("qty", ""))
    except ValueError:
        qty = -1
    if qty < 0:
        return update_answer(None, error="Invalid quantity")
    matches = [pid for pid, p in PRODUCTS.items() if p["barcode"] == barcode]
    if not matches:
        return update_answer(None, money(cart_total(cart)), "Product not found")
    if len(matches) > 1:
        if not update and qty > 0:
            picks = [{"product_id": pid, "barcode": barcode, "name": PRODUCTS[pid]["name"],
                      "price": PRODUCTS[pid]["price"], "qty": "1", "isselected": False,
                      "image": image_url(host, pid)} for pid in matches]
            return update_answer("Several products match, pick the ones you want", multi=True, products=picks)
        matches = [pid for pid in matches if pid in cart["rows"]]
        if len(matches) != 1:
            return update_answer(None, money(cart_total(cart)), "Several products match this barcode")
    pid = matches[0]
    if qty == 0:
        if pid not in cart["rows"]:
            return update_answer(None, money(cart_total(cart)), "Product is not in the cart")
        del cart["rows"][pid]
        message = "Item removed"
    elif update:
        cart["rows"][pid] = qty
        message = "Cart updated"
    else:
        cart["rows"][pid] = cart["rows"].get(pid, 0) + qty
        message = "Product added to cart"
    return update_answer(message, money(cart_total(cart)))


def place_order(uid, order_id):
    cart_id = open_cart(uid)
    if order_id != cart_id:
        return update_answer(None, error="This is not your open cart")
    if not CARTS[cart_id]["rows"]:
        return update_answer(None, error="Your cart is empty")
    CARTS[cart_id]["date_order"] = time.strftime("%Y-%m-%d %H:%M:%S")
    open_cart(uid)
    return update_answer("Order placed successfully", money(cart_total(CARTS[cart_id])))


def set_group_product(uid, products_json):
    cart = CARTS[open_cart(uid)]
    try:
        items = json.loads(products_json or "[]")
    except ValueError:
        items = []
    added = 0
    for item in items:
        pid = str(item.get("product_id", ""))
        if pid not in PRODUCTS:
            pid = next((k for k, p in PRODUCTS.items() if p["barcode"] == item.get("barcode")), None)
        if pid is not None:
            cart["rows"][pid] = cart["rows"].get(pid, 0) + 1
            added += 1
    return {"message": "%d products added to cart" % added}


def png(rgb, size=64):
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    rows = (b"\x00" + bytes(rgb) * size) * size
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    def send(self, status, body, kind="application/json"):
        if kind == "application/json":
            body = json.dumps(body).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.handle_call(parse_qs(urlsplit(self.path).query))

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        self.handle_call(parse_qs(self.rfile.read(length).decode("utf-8")))

    def handle_call(self, params):
        path = urlsplit(self.path).path
        q = {key: values[0] for key, values in params.items()}
        host = self.headers.get("Host", "127.0.0.1")
        if path.startswith("/images/") and path.endswith(".png"):
            pid = path[len("/images/"):-len(".png")]
            if pid in PRODUCTS:
                return self.send(200, png(PRODUCTS[pid]["colour"]), "image/png")
            return self.send(404, {"message": "No such image", "code": 404, "data": None})
        if not path.startswith("/api/"):
            return self.send(404, {"message": "Not found", "code": 404, "data": None})
        name = path[len("/api/"):]
        with LOCK:
            if name == "auth/get_tokens":
                return self.send(200, {"message": "ok", "code": 200, "data": login(q.get("username"), q.get("password"))})
            if name == "signup":
                login_name = q.get("login", "")
                if not login_name or not q.get("password"):
                    data = dict(login("", ""), error="Login and password are required")
                elif login_name in ACCOUNTS:
                    data = dict(login("", ""), error="This login is already taken")
                else:
                    ACCOUNTS[login_name] = {"uid": str(NEXT_ID["uid"]), "password": q["password"],
                                            "name": q.get("name", ""), "vat": q.get("vat", "")}
                    NEXT_ID["uid"] += 1
                    data = login(login_name, q["password"])
                data["error_descrip"] = data["error"]
                return self.send(200, {"message": "ok", "code": 200, "data": data})
            token = self.headers.get("access-token", "")
            uid = TOKENS.get(token)
            if uid is None or q.get("uid", uid) != uid:
                return self.send(401, {"message": "Unauthorized", "code": 401, "data": None})
            if name == "auth/delete_tokens":
                del TOKENS[token]
                data = {"message": "Logged out", "error": None, "error_descrip": None}
            elif name == "getset_product":
                data = getset_product(uid, q, host)
            elif name == "cart":
                data = cart_json(open_cart(uid), host)
            elif name == "create/order":
                data = place_order(uid, q.get("order_id", ""))
            elif name == "orders":
                done = [i for i, c in CARTS.items() if c["uid"] == uid and c["date_order"] is not None]
                done.sort(key=lambda i: (CARTS[i]["date_order"], int(i)), reverse=True)
                data = []
                for cart_id in done:
                    full = cart_json(cart_id, host)
                    data.append({key: full[key] for key in
                                 ("products", "date_order", "amount_total", "total_qty", "cart_id")})
            elif name == "order":
                cart = CARTS.get(q.get("order_id", ""))
                if cart is None or cart["uid"] != uid or cart["date_order"] is None:
                    return self.send(200, {"message": "Order not found", "code": 404, "data": None})
                data = cart_json(q["order_id"], host)
            elif name == "set_group_product":
                data = set_group_product(uid, q.get("products"))
            else:
                return self.send(404, {"message": "Not found", "code": 404, "data": None})
            return self.send(200, {"message": "ok", "code": 200, "data": data})


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("api stand-in listening on http://127.0.0.1:%d/api/" % port, flush=True)
    server.serve_forever()
