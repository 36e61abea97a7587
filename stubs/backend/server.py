#!/usr/bin/env python3
"""Stand-in for the app's GraphQL backend, for local runs and tests (not the real service).

Serves POST /api/graphql the way the app's Apollo client calls it: the body is
{"operationName", "variables", "query"}; the query document is parsed, the operation picked
by operationName, each root field resolved against in-memory state, and the result projected
onto the selection set (aliases, arguments, fragments, inline fragments), so the reply has
exactly the shape the generated response adapters read. Each call is first checked as the
backend checks the calling app: its MobileAppClientToken header (5103 without one) and its
AppVersion header, "Android/<build>/<version>" (5050 without one, 5051 below the minimum version).
Errors come back as
{"errors": [{"message", "path", "extensions": {"code", "showErrorToUser", "uiTitle",
"uiMessage"}}], "data": null}, the form FenbenixErrorParser reads. The Authorization header
carries the bare access token, as HeaderController and BaseFenbenixApi send it.

Also GET /api/maintenance (the MaintenanceModeApi REST endpoint) and, for tests:
GET /stub/sms?phone=...   one-time codes "sent" by SMS (also printed to stderr)
GET /stub/requests        the GraphQL operations received, in order (name and variables)
POST /stub/maintenance    {"enabled": true|false}; while on, /api/graphql answers HTTP 403
POST /stub/expire-tokens  {"phone": "..."} (optional) expires access tokens now
POST /stub/reset          clears all state
POST /stub/min-version    {"version": "4.6"} (null: none); an older AppVersion header gets error 5051
POST /stub/features       {"Ach": true, ...} the features the backend offers its accounts from now on,
                          as to an account that may use them (catalog.json's config gives the rest)
POST /stub/clock          {"days": n} runs the stand-in's clock n days off (records dated earlier); 0 puts it back
GET /stub/ach?session=... the bank-linking page that GetAchUrl points at
GET /stub/contacts        the contact requests received (the form's fields as sent)
POST /stub/inbox          {"subject", "url" (optional)} puts a message in the Marketing Cloud inbox
GET /stub/inbox           the inbox messages, which the Marketing Cloud SDK stand-in loads as it syncs;
                          /stub/inbox/<id> is a message's page when it was put without a url

Start: python3 stubs/backend/server.py [--port N]  (0 = any free port). The first stdout line
is "listening on http://127.0.0.1:<port>". Python 3 standard library only; data comes from
stations.json and catalog.json beside this file; state lives in memory for the run.
"""
import argparse
import base64
import datetime
import hashlib
import json
import math
import random
import re
import secrets
import sys
import threading
import traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlparse

HERE = Path(__file__).resolve().parent
STATIONS = json.loads((HERE / "stations.json").read_text())["stations"]
REGIONS = json.loads((HERE / "stations.json").read_text())["rewardRegions"]
CATALOG = json.loads((HERE / "catalog.json").read_text())
CONFIG = CATALOG["config"]

ACCESS_TOKEN_SECONDS = 3600
OTP_SECONDS = 600
OTP_MAX_ATTEMPTS = 5
PIN_MAX_ATTEMPTS = 5
SEARCH_RADIUS_MILES = 100.0


# ---------------------------------------------------------------- GraphQL documents

class GraphQLSyntaxError(Exception):
    pass


TOKEN_RE = re.compile(r'''
    (?P<skip>[\s,\ufeff]+|\#[^\n]*)
  | (?P<spread>\.\.\.)
  | (?P<punct>[!$()\:=@\[\]{}|&])
  | (?P<name>[_A-Za-z][_0-9A-Za-z]*)
  | (?P<number>-?\d+(?:\.\d+)?(?:[eE][+-]?\d+)?)
  | (?P<block>"""(?:[^"\\]|\\.|"(?!""))*""")
  | (?P<string>"(?:[^"\\\n]|\\.)*")
''', re.VERBOSE)


def tokenize(text):
    tokens, pos = [], 0
    while pos < len(text):
        m = TOKEN_RE.match(text, pos)
        if not m:
            raise GraphQLSyntaxError("Unexpected character at %d" % pos)
        pos = m.end()
        kind = m.lastgroup
        if kind == "skip":
            continue
        value = m.group(kind)
        if kind == "string":
            value = json.loads(value)
        elif kind == "block":
            value = value[3:-3]
        tokens.append(("string" if kind == "block" else kind, value))
    tokens.append(("eof", None))
    return tokens


class Parser:
    """Parses operations and fragments into plain dicts; type names of variables are skipped."""

    def __init__(self, text):
        self.tokens = tokenize(text)
        self.i = 0

    def peek(self, value=None):
        kind, v = self.tokens[self.i]
        return v == value if value is not None else (kind, v)

    def take(self, value=None):
        kind, v = self.tokens[self.i]
        if value is not None and v != value:
            raise GraphQLSyntaxError("Expected %r, found %r" % (value, v))
        self.i += 1
        return kind, v

    def name(self):
        kind, v = self.take()
        if kind != "name":
            raise GraphQLSyntaxError("Expected a name, found %r" % (v,))
        return v

    def document(self):
        operations, fragments = [], {}
        while self.peek()[0] != "eof":
            if self.peek("fragment"):
                self.take()
                name = self.name()
                self.take("on")
                fragments[name] = {"type": self.name(), "directives": self.directives(),
                                   "selections": self.selection_set()}
            elif self.peek("{"):
                operations.append({"kind": "query", "name": None, "vars": {}, "selections": self.selection_set()})
            else:
                kind = self.name()
                name = self.name() if self.peek()[0] == "name" else None
                variables = self.variable_definitions()
                self.directives()
                operations.append({"kind": kind, "name": name, "vars": variables, "selections": self.selection_set()})
        return operations, fragments

    def variable_definitions(self):
        variables = {}
        if self.peek("("):
            self.take("(")
            while not self.peek(")"):
                self.take("$")
                name = self.name()
                self.take(":")
                self.type_ref()
                variables[name] = self.value() if self.peek("=") and self.take("=") else None
                self.directives()
            self.take(")")
        return variables

    def type_ref(self):
        if self.peek("["):
            self.take("[")
            self.type_ref()
            self.take("]")
        else:
            self.name()
        if self.peek("!"):
            self.take("!")

    def directives(self):
        found = []
        while self.peek("@"):
            self.take("@")
            found.append((self.name(), self.arguments()))
        return found

    def arguments(self):
        args = {}
        if self.peek("("):
            self.take("(")
            while not self.peek(")"):
                name = self.name()
                self.take(":")
                args[name] = self.value()
            self.take(")")
        return args

    def value(self):
        kind, v = self.take()
        if v == "$" and kind == "punct":
            return ("var", self.name())
        if kind == "number":
            return ("const", float(v) if any(c in v for c in ".eE") else int(v))
        if kind == "string":
            return ("const", v)
        if kind == "name":
            return ("const", {"true": True, "false": False, "null": None}[v]) if v in ("true", "false", "null") else ("enum", v)
        if v == "[":
            items = []
            while not self.peek("]"):
                items.append(self.value())
            self.take("]")
            return ("list", items)
        if v == "{":
            fields = {}
            while not self.peek("}"):
                name = self.name()
                self.take(":")
                fields[name] = self.value()
            self.take("}")
            return ("object", fields)
        raise GraphQLSyntaxError("Unexpected %r in a value" % (v,))

    def selection_set(self):
        self.take("{")
        selections = []
        while not self.peek("}"):
            if self.peek("..."):
                self.take()
                if self.peek()[0] == "name" and not self.peek("on"):
                    selections.append({"spread": self.name(), "directives": self.directives()})
                else:
                    type_name = None
                    if self.peek("on"):
                        self.take()
                        type_name = self.name()
                    selections.append({"inline": type_name, "directives": self.directives(),
                                       "selections": self.selection_set()})
            else:
                alias, name = None, self.name()
                if self.peek(":"):
                    self.take()
                    alias, name = name, self.name()
                field = {"name": name, "key": alias or name, "args": self.arguments(), "directives": self.directives(),
                         "selections": self.selection_set() if self.peek("{") else []}
                selections.append(field)
        self.take("}")
        return selections


def value_of(node, variables):
    kind, v = node
    if kind == "var":
        return variables.get(v)
    if kind == "list":
        return [value_of(x, variables) for x in v]
    if kind == "object":
        return {k: value_of(x, variables) for k, x in v.items()}
    return v


# ---------------------------------------------------------------- execution

class ApiError(Exception):
    """An error in the form FenbenixErrorParser reads (extensions.code and the ui texts)."""

    def __init__(self, code, message, ui_title=None, ui_message=None, show=True):
        super().__init__(message)
        self.code, self.message, self.ui_title, self.ui_message, self.show = code, message, ui_title, ui_message, show
        self.path = None

    def with_path(self, key):
        self.path = [key]
        return self

    def to_json(self, path):
        ext = {"code": self.code, "showErrorToUser": self.show}
        if self.ui_title:
            ext["uiTitle"] = self.ui_title
        if self.ui_message:
            ext["uiMessage"] = self.ui_message
        return {"message": self.message, "path": path, "extensions": ext}


def invalid(message, title="Something went wrong"):
    return ApiError(5040, message, title, message)


def check_app(headers):
    """The backend's check of the calling app: its client token, then its version (the forced update)."""
    if not headers.get("MobileAppClientToken"):
        raise ApiError(5103, "Invalid mobile API key", "Update required", "This version of the app is no longer supported. Please update it.")
    m = re.fullmatch(r"Android/\d+/(\d+(?:\.\d+)*)", headers.get("AppVersion") or "")
    if m is None:
        raise ApiError(5050, "App version not found", "Update required", "This version of the app is no longer supported. Please update it.")
    if STATE.min_version and version_key(m.group(1)) < version_key(STATE.min_version):
        raise ApiError(5051, "App version %s is lower than required %s" % (m.group(1), STATE.min_version),
                       "Update required", "A newer version of the app is available. Please update to continue.")


def version_key(text):
    return [int(x) for x in str(text).split(".")]


class Context:
    def __init__(self, user, auth_error, variables, fragments, base_url, token):
        self.user, self.auth_error, self.variables = user, auth_error, variables
        self.fragments, self.base_url, self.token = fragments, base_url, token

    def require_user(self):
        if self.user is None:
            code = self.auth_error or 4002
            texts = {4002: "Authorization token is not provided", 4003: "Invalid access token",
                     4010: "Access token has expired"}
            raise ApiError(code, texts.get(code, "Not authorized"), show=False)
        return self.user


def included(node, variables):
    for name, args in node.get("directives", []):
        cond = value_of(args.get("if", ("const", True)), variables)
        if (name == "include" and not cond) or (name == "skip" and cond):
            return False
    return True


def collect(selections, typename, explicit, ctx, out=None):
    """Groups the fields that apply to an object of this typename by response key, in order."""
    out = {} if out is None else out
    for sel in selections:
        if not included(sel, ctx.variables):
            continue
        if "name" in sel:
            out.setdefault(sel["key"], []).append(sel)
            continue
        if "spread" in sel:
            frag = ctx.fragments.get(sel["spread"])
            if frag is None:
                raise ApiError(5000, "Unknown fragment %s" % sel["spread"], show=False)
            cond, sub = frag["type"], frag["selections"]
        else:
            cond, sub = sel["inline"], sel["selections"]
        if cond is None or cond == typename or not explicit:
            collect(sub, typename, explicit, ctx, out)
    return out


def type_hint(selections, ctx, field_name):
    for sel in selections:
        if "spread" in sel and sel["spread"] in ctx.fragments:
            return ctx.fragments[sel["spread"]]["type"]
        if "inline" in sel and sel["inline"]:
            return sel["inline"]
    return field_name[:1].upper() + field_name[1:]


def project(value, selections, ctx, hint):
    if isinstance(value, list):
        return [project(v, selections, ctx, hint) for v in value]
    if not isinstance(value, dict) or not selections:
        return value
    explicit = "__typename" in value
    typename = value["__typename"] if explicit else hint
    out = {}
    for key, nodes in collect(selections, typename, explicit, ctx).items():
        field = nodes[0]
        if field["name"] == "__typename":
            out[key] = typename
            continue
        if field["name"] not in value:
            print("stub backend: no field %r on %s" % (field["name"], typename), file=sys.stderr)
        v = value.get(field["name"])
        sub = [s for n in nodes for s in n["selections"]]
        out[key] = project(v, sub, ctx, type_hint(sub, ctx, field["name"])) if sub else v
    return out


def execute(body, ctx_factory):
    query = body.get("query")
    if not query:
        raise ApiError(5000, "No query document (persisted queries are not supported)", show=False)
    try:
        operations, fragments = Parser(query).document()
    except (GraphQLSyntaxError, KeyError) as e:
        raise ApiError(5000, "Syntax error: %s" % e, show=False)
    name = body.get("operationName")
    ops = [o for o in operations if o["name"] == name] if name else operations
    if len(ops) != 1:
        raise ApiError(5000, "Operation %r not found in the document" % name, show=False)
    op = ops[0]
    variables = {k: value_of(v, {}) for k, v in op["vars"].items() if v is not None}
    variables.update(body.get("variables") or {})
    ctx = ctx_factory(variables, fragments)
    roots = MUTATIONS if op["kind"] == "mutation" else QUERIES
    data = {}
    root_type = "Mutation" if op["kind"] == "mutation" else "Query"
    for key, nodes in collect(op["selections"], root_type, True, ctx).items():
        field = nodes[0]
        if field["name"] == "__typename":
            data[key] = root_type
            continue
        resolver = roots.get(field["name"])
        if resolver is None:
            raise ApiError(5000, "Cannot query field %r on type %r" % (field["name"], op["kind"]), show=False).with_path(key)
        args = {k: value_of(a, variables) for k, a in field["args"].items()}
        try:
            value = resolver(ctx, args, field)
        except ApiError as e:
            raise e.with_path(key)
        sub = [s for n in nodes for s in n["selections"]]
        data[key] = project(value, sub, ctx, type_hint(sub, ctx, field["name"])) if sub else value
    return data


# ---------------------------------------------------------------- state

LOCK = threading.RLock()


class State:
    def __init__(self):
        self.started = now()
        self.maintenance = False
        self.min_version = None
        self.features = {}
        self.users = {}
        self.otps = {}
        self.sms = []
        self.requests = []
        self.access = {}
        self.refresh = {}
        self.transactions = {}
        self.gift_cards = {c["number"]: dict(c) for c in CATALOG["giftCards"]}
        self.enrollments = {}
        self.ach_sessions = {}
        self.inauth = []
        self.contacts = []
        self.feedback = []
        self.emails = []
        self.inbox = []
        self.seq = 0

    def next_id(self, prefix):
        self.seq += 1
        return "%s-%d%s" % (prefix, self.seq, secrets.token_hex(3))


# How far /stub/clock moved the stand-in's clock (/stub/reset puts it back).
CLOCK_OFFSET = datetime.timedelta(0)


def now():
    return datetime.datetime.now(datetime.timezone.utc) + CLOCK_OFFSET


def iso(dt):
    return dt.astimezone(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (dt.microsecond // 1000)


def parse_when(text, end_of_day=False):
    """Reads the dates the app sends: ISO date-times, yyyy-MM-dd, MM/dd/yyyy or MMddyyyy."""
    if text is None or text == "":
        return None
    text = str(text).strip()
    try:
        dt = datetime.datetime.fromisoformat(text.replace("Z", "+00:00"))
        if len(text) == 10 and end_of_day:
            dt = dt.replace(hour=23, minute=59, second=59)
        return dt if dt.tzinfo else dt.replace(tzinfo=datetime.timezone.utc)
    except ValueError:
        pass
    for fmt in ("%m/%d/%Y", "%m%d%Y", "%m-%d-%Y"):
        try:
            return datetime.datetime.strptime(text, fmt).replace(tzinfo=datetime.timezone.utc)
        except ValueError:
            pass
    raise invalid("Unreadable date %r" % text)


def norm_identifier(raw):
    raw = (raw or "").strip()
    if "@" in raw:
        if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", raw):
            raise ApiError(4013, "Invalid identifier", "Invalid email", "Enter a valid email address.")
        return raw.lower()
    digits = re.sub(r"\D", "", raw)
    if len(digits) == 10 and not raw.startswith("+"):
        digits = "1" + digits
    if len(digits) < 11 or len(digits) > 15:
        raise ApiError(4013, "Invalid identifier", "Invalid phone number", "Enter a valid phone number.")
    return "+" + digits


def arg(d, *names, default=None):
    d = d or {}
    for n in names:
        if d.get(n) is not None:
            return d[n]
    return default


def haversine_m(a_lat, a_lng, b_lat, b_lng):
    r = 6371000.0
    p1, p2 = math.radians(a_lat), math.radians(b_lat)
    dp, dl = p2 - p1, math.radians(b_lng - a_lng)
    h = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 2 * r * math.asin(math.sqrt(h))


def lat_lng(location):
    if not isinstance(location, dict):
        return None
    lat, lng = arg(location, "latitude", "lat"), arg(location, "longitude", "lng", "lon")
    return (float(lat), float(lng)) if lat is not None and lng is not None else None


STATE = State()


# ---------------------------------------------------------------- users and tokens

def find_user(identifier):
    for u in STATE.users.values():
        if u["phone"] == identifier or (u["email"] and u["email"] == identifier):
            return u
    return None


def new_user(identifier):
    uid = STATE.next_id("usr")
    u = {"id": uid, "phone": "" if "@" in identifier else identifier, "email": identifier if "@" in identifier else "", "createdAt": now(),
         "signupCompleted": False, "terms": False, "privacy": False, "pendingPhone": None,
         "car": "None", "watch": "None", "profile": {"firstName": "", "lastName": "", "email": "", "zipCode": None, "birthDate": None},
         "prefs": {"receiveEmailReceipts": True, "printReceipts": False, "receiveEmailNewsAndUpdates": False,
                   "useBiometric": None, "smsNotifications": True, "pushNotifications": True},
         "pin": None, "pinFailures": 0, "points": 0, "memberId": "M%010d" % random.randrange(10 ** 10),
         "voucher": None, "payMethods": [], "activities": [], "notices": [], "answered": set(), "promos": set(),
         "rewardTokens": set(), "offerProgress": {}, "bim": False, "smartLinks": set(), "recentStores": [],
         "grocery": None, "school": None, "venmoId": None, "openApp": 0, "hasSuccess": False, "lastSucceeded": False,
         "brainTree": None, "provider": REGIONS["default"], "providersSeen": {REGIONS["default"]}}
    STATE.users[uid] = u
    return u


def issue_tokens(user):
    access, refresh = "at_" + secrets.token_urlsafe(24), "rt_" + secrets.token_urlsafe(32)
    STATE.access[access] = {"user": user["id"], "expires": now() + datetime.timedelta(seconds=ACCESS_TOKEN_SECONDS), "refresh": refresh}
    STATE.refresh[refresh] = {"user": user["id"], "access": access}
    return access, refresh


def authenticate(values):
    """The first valid token among the Authorization headers wins; 'Bearer ' is tolerated."""
    error, given = None, None
    for raw in values:
        token = raw.strip()
        if token.lower().startswith("bearer "):
            token = token[7:].strip()
        if not token:
            continue
        given = given or token
        rec = STATE.access.get(token)
        if rec is None or rec["user"] not in STATE.users:
            error = error or 4003
        elif rec["expires"] <= now():
            error = 4010
        else:
            return STATE.users[rec["user"]], None, token
    return None, (error if given else 4002), given


def check_otp(key, passcode):
    rec = STATE.otps.get(key)
    if rec is None or rec["expires"] <= now():
        STATE.otps.pop(key, None)
        raise ApiError(4005, "Invalid one-time code", "Invalid code", "The code has expired. Please request a new one.")
    if str(passcode).strip() != rec["code"]:
        rec["attempts"] += 1
        if rec["attempts"] >= OTP_MAX_ATTEMPTS:
            del STATE.otps[key]
            raise ApiError(4008, "Login attempts exceeded", "Too many attempts", "Please request a new code.")
        raise ApiError(4005, "Invalid one-time code", "Invalid code", "The code you entered is incorrect. Please try again.")
    del STATE.otps[key]


def send_code(key, phone, purpose):
    code = "%06d" % secrets.randbelow(10 ** 6)
    STATE.otps[key] = {"code": code, "expires": now() + datetime.timedelta(seconds=OTP_SECONDS), "attempts": 0}
    text = "Your %s code is %s" % (purpose, code)
    STATE.sms.append({"phone": phone, "text": text, "code": code, "sentAt": iso(now())})
    print("stub backend: SMS to %s: %s" % (phone, text), file=sys.stderr, flush=True)


def revoke_user_tokens(uid):
    for t in [t for t, r in STATE.access.items() if r["user"] == uid]:
        del STATE.access[t]
    for t in [t for t, r in STATE.refresh.items() if r["user"] == uid]:
        del STATE.refresh[t]


# ---------------------------------------------------------------- object builders

def pay_method(pm, with_balance=True):
    balance = None
    if pm.get("giftCardNumber") and with_balance:
        balance = "%.2f" % STATE.gift_cards[pm["giftCardNumber"]]["balance"]
    exp = pm.get("expDate")
    return {"__typename": "UserPaymentMethodType", "id": pm["id"], "paymentMethodType": pm["type"],
            "paymentMethodDetails": pm["details"], "isDefault": pm["isDefault"], "balance": balance,
            "expDate": exp.isoformat() if exp else None, "isExpired": bool(exp and exp < now().date()),
            "isFullCardNumberAvailable": bool(pm.get("giftCardNumber"))}


def user_info(u):
    p = u["profile"]
    return {"__typename": "UserInfo", "id": u["id"], "createdAt": iso(u["createdAt"]), "phone": u["phone"],
            "email": u["email"], "isPinExist": u["pin"] is not None, "isSignupCompleted": u["signupCompleted"],
            "privacyPolicyAgreed": u["privacy"], "hasSuccessTransactions": u["hasSuccess"],
            "lastTransactionWasSucceeded": u["lastSucceeded"], "termsAndConditionsAgreed": u["terms"],
            "pendingChangingPhone": u["pendingPhone"], "externalCarDevice": u["car"], "externalWatchDevice": u["watch"],
            "profile": {"firstName": p["firstName"], "lastName": p["lastName"], "email": p["email"] or u["email"],
                        "zipCode": p["zipCode"], "birthDate": iso(p["birthDate"]) if p["birthDate"] else None, "id": u["id"]},
            "preferences": dict(u["prefs"]), "school": school_of(u)}


def reward_data(u):
    v = CONFIG["voucher"]
    active = u["voucher"]
    return {"__typename": "UserRewardData", "rewardPoints": u["points"], "rewardProviderMemberId": u["memberId"],
            "rewardProviderMemberStatus": "Active",
            "notification": None if u["signupCompleted"] else {"title": "Finish signing up",
                                                                "message": "Complete your profile to start earning points."},
            "fuelRollbackVoucher": {"activeDiscount": active, "availableDiscount": v["discountCents"] if u["points"] >= v["pointCost"] else None,
                                    "pointCost": v["pointCost"],
                                    "purchaseNotification": {"title": "%d¢/gal off is active" % active,
                                                             "subtext": "It applies to your next fill-up."} if active else None}}


def configuration():
    c = CONFIG
    types, groups = c["paymentMethodTypes"], c["paymentMethodGroups"]
    pm_config = {"__typename": "PaymentMethodConfiguration",
                 "availabilities": [{"canAdd": t != "GooglePay", "canPay": True, "canShow": True, "canRemove": t != "GooglePay",
                                     "canPayInside": t not in ("ACH",), "paymentMethodType": t} for t in types],
                 "summary": [{"canAdd": True, "canPay": True, "canShow": True, "canRemove": g != "XPay",
                              "canPayInside": g != "Bim", "paymentMethodGroup": g} for g in groups],
                 "forbiddenBINs": list(c["forbiddenBINs"])}
    return {"__typename": "Configuration", "maxDistanceCheckinRadius": c["maxDistanceCheckinRadius"],
            "inAuthEnabled": c["inAuthEnabled"], "cardLimits": dict(c["cardLimits"], __typename="CardLimits"),
            "paymentMethods": pm_config, "termsAndPrivacyPolicy": dict(c["termsAndPrivacyPolicy"], __typename="TermsAndPrivacyPolicy"),
            "xPay": {"googlePay": {"gPayMerchantId": c["gPayMerchantId"]}},
            "security": {"__typename": "Security", "keys": {"pciZonePublicKey": c["publicKey"], "inAuthInternalPublicKey": c["publicKey"]}},
            "store": {"__typename": "StoreConfiguration", "disabledFilters": list(c["disabledFilters"])},
            "showCancelTransactionButton": c["showCancelTransactionButton"], "reward": dict(c["reward"]),
            "payInsidePollingInterval": c["payInsidePollingInterval"], "payOutsidePollingInterval": c["payOutsidePollingInterval"],
            "useInAuthForTransactions": c["useInAuthForTransactions"]}


def discount_settings():
    return {"__typename": "DiscountSettings", "paymentDiscounts": [dict(d) for d in CONFIG["paymentDiscounts"]]}


def features_of(u):
    flags = dict(CONFIG["features"], **STATE.features)
    for link in (u["smartLinks"] if u else ()):
        flags["Loyalty" if link.startswith("Loyalty") else link] = True
    return {"__typename": "Features", "availabilities": [{"featureType": k, "available": v} for k, v in flags.items()]}


AMENITIES = ["rewards", "restroom", "extramile", "mobilePayments", "cstore", "gasRewards", "carwash", "fullsvcarwash",
             "charge", "amazonLocker", "diesel", "deliver", "renewdiesel", "serviceBay", "selfCheckout", "cngas",
             "propane", "e85", "hydrogen", "payInside"]
FILTERS = {"AmazonLocker": "amazonLocker", "CarWash": "carwash", "Charge": "charge", "CompressedNaturalGas": "cngas",
           "ConvenienceStore": "cstore", "CvxReward": "rewards", "Delivery": "deliver", "Diesel": "diesel", "E85": "e85",
           "ExtraMile": "extramile", "FullServiceCarWash": "fullsvcarwash", "GasRewards": "gasRewards",
           "Hydrogen": "hydrogen", "MobilePayments": "mobilePayments", "Propane": "propane", "PayInside": "payInside",
           "RenewDiesel": "renewdiesel", "Restroom": "restroom", "SelfCheckout": "selfCheckout", "ServiceBay": "serviceBay"}
FILTER_KEYS = {re.sub(r"[^a-z0-9]", "", k.lower()): v for k, v in FILTERS.items()}
FILTER_KEYS.update({a.lower(): a for a in AMENITIES})


def store(st, distance_miles):
    return {"__typename": "StoreType", "id": st["id"], "checkinLocationId": st["checkinLocationId"], "brand": st["brand"],
            "phone": st["phone"], "address": dict(st["address"], __typename="Address"), "location": dict(st["location"]),
            "features": {a: a in st["amenities"] for a in AMENITIES}, "distance": round(distance_miles, 3)}


def station_by(ref):
    for st in STATIONS:
        if ref in (st["id"], st["checkinLocationId"]):
            return st
    return None


def offers_for(u, categories=None):
    out = []
    for i, o in enumerate(CATALOG["offers"]):
        if categories and o["category"] not in categories:
            continue
        prog = (u["offerProgress"] if u else {}).get(o["id"], {"visits": 0, "gallons": 0.0, "uses": 0})
        expires = STATE.started + datetime.timedelta(days=o["days"])
        max_uses = o.get("maxUses")
        progress = None
        if o["category"] == "VisitAchievement":
            progress = {"current": float(prog["visits"]), "max": float(o["targetVisits"])}
        elif o["category"] == "GallonAchievement":
            progress = {"current": round(prog["gallons"], 3), "max": float(o["maxGallons"])}
        out.append({"__typename": "RewardOffer", "id": o["id"], "category": o["category"], "expiresOn": iso(expires),
                    "active": expires > now() and (max_uses is None or prog["uses"] < max_uses),
                    "points": o.get("points"), "pointMultiplier": o.get("pointMultiplier"), "currentUses": prog["uses"],
                    "maxUses": max_uses, "currentVisits": prog["visits"], "targetVisits": o.get("targetVisits"),
                    "achievementProgress": progress, "presentationType": o["presentationType"],
                    "visualContent": {"order": i + 1, "adaText": o["title"], "imageUrl": "https://www.example.com/img/%s.png" % o["id"],
                                      "line1": o["line1"], "line2": o["line2"], "longText": o["title"] + ". " + o["line2"] + ".",
                                      "popupText": o["line2"], "shortText": o["line1"], "terms": "Offer ends " + expires.date().isoformat() + ".",
                                      "title": o["title"], "utmCode": "stub_" + o["id"]},
                    "enrollmentData": {"offerReward": str(o.get("points") or o.get("pointMultiplier", "")),
                                       "rewardLimit": str(max_uses or "")}})
    return out


def surveys_of(u):
    return {"surveys": [dict(s, __typename="Survey") for s in CATALOG["surveys"] if not u or s["id"] not in u["answered"]]}


def school_of(u):
    s = next((s for s in CATALOG["schools"] if u and s["id"] == u["school"]), None)
    return dict(s, __typename="School") if s else None


def summary(a):
    return {"__typename": "ReceiptSummary", "activityId": a["activityId"], "burnedPoints": a["burnedPoints"], "date": iso(a["date"]),
            "description": a["description"], "imageUrl": a.get("imageUrl"), "title": a["title"], "detailsTitle": a["detailsTitle"],
            "detailsSubtext": a["detailsSubtext"], "points": a["points"], "totalSale": a.get("totalSale"),
            "transactionId": a.get("transactionId"), "type": a["type"]}


def details(a):
    d = {"__typename": "ReceiptDetails", "activityId": a["activityId"], "cvxReward": a["points"] > 0, "date": iso(a["date"]),
         "address": dict(a.get("address") or {"address": "", "city": "", "state": "", "zip": ""}, __typename="Address"),
         "carWash": dict(a["carWash"], __typename="ReceiptCarWashDetails") if a.get("carWash") else None,
         "giftCardBalance": a.get("giftCardBalance") or "", "rawReceipt": a.get("rawReceipt"),
         "items": [dict(i, __typename="ReceiptProductItemDetails") for i in a.get("items", [])] if a.get("items") else None,
         "paymentDetails": dict(a["payment"], __typename="ReceiptPaymentDetails") if a.get("payment") else None,
         "rewardData": {"__typename": "ReceiptRewardDetails", "appliedDiscounts": [dict(x, __typename="RewardDiscount") for x in a.get("discounts", [])],
                        "fulfilledOffers": [dict(x, __typename="FulfilledOffer") for x in a.get("fulfilled", [])],
                        "burnedPoints": a["burnedPoints"], "points": a["points"],
                        "rewardDescription": "You earned %d points" % a["points"] if a["points"] else a["detailsSubtext"]},
         "storeBrand": a.get("storeBrand"), "tax": a.get("tax"), "totalSale": a.get("totalSale"),
         "transactionId": a.get("transactionId"), "type": a["type"], "payOrigin": a.get("payOrigin") or "Outside"}
    return d


def legacy_receipt(a):
    fuel = next((i for i in a.get("items", []) if i["itemType"] == "Fuel"), None)
    addr = a.get("address") or {"address": "", "city": "", "state": "", "zip": ""}
    wash = a.get("carWash") or {}
    pay = a.get("payment") or {}
    return {"__typename": "Receipt", "address": {"addressLine1": addr["address"], "city": addr["city"], "state": addr["state"], "zip": addr["zip"]},
            "product": fuel["name"] if fuel else "Store purchase", "gallons": "%.3f" % fuel["quantity"] if fuel else "0",
            "priceG": "%.3f" % fuel["gallonPrice"] if fuel else "0", "fuelSale": "%.2f" % fuel["sale"] if fuel else "0.00",
            "tax": "%.2f" % (a.get("tax") or 0), "totalSale": "%.2f" % (a.get("totalSale") or 0), "rawReceipt": a.get("rawReceipt"),
            "carWashCode": wash.get("code"), "carWashName": wash.get("name"),
            "carWashPrice": "%.2f" % wash["price"] if wash else None, "paymentMethod": pay.get("paymentMethod"),
            "paymentMethodDetails": pay.get("paymentMethodDetails"), "storeBrand": a.get("storeBrand"),
            "receiptTimeStamp": iso(a["date"]), "giftcardBalance": a.get("giftCardBalance") or None,
            "userPaymentMethod": {"paymentMethodType": pay.get("type")} if pay else None, "venmoPayout": None}


# ---------------------------------------------------------------- activities and rewards

def add_activity(u, kind, title, subtitle, points=0, burned=0, **extra):
    a = {"activityId": STATE.next_id("act"), "type": kind, "date": now(), "title": title, "description": subtitle,
         "detailsTitle": title, "detailsSubtext": subtitle, "points": float(points), "burnedPoints": float(burned)}
    a.update(extra)
    u["activities"].append(a)
    return a


def add_notice(u, category, title, subtext, points=None, descriptions=()):
    u["notices"].append({"category": category, "title": title, "subtext": subtext, "points": points,
                         "descriptions": list(descriptions) or [subtext]})


def progress(u, offer_id):
    return u["offerProgress"].setdefault(offer_id, {"visits": 0, "gallons": 0.0, "uses": 0})


# ---------------------------------------------------------------- payment methods

def add_pay_method(u, kind, details_text, exp=None, gift_number=None):
    pm = {"id": STATE.next_id("pm"), "type": kind, "details": details_text, "isDefault": not u["payMethods"],
          "expDate": exp, "giftCardNumber": gift_number}
    u["payMethods"].append(pm)
    return pm


def user_pm(u, pm_id):
    pm = next((p for p in u["payMethods"] if p["id"] == pm_id), None)
    if pm is None:
        raise ApiError(5011, "Payment method not found", "Payment method", "This payment method is not on your account.")
    return pm


def set_default(u, pm):
    for p in u["payMethods"]:
        p["isDefault"] = p is pm


def card_type_for(bin6):
    if bin6.startswith(("34", "37")):
        return "AMEX"
    if bin6.startswith("4"):
        return "Visa"
    if bin6[:2] in ("51", "52", "53", "54", "55") or bin6.startswith("2"):
        return "MasterCard"
    if bin6.startswith(("6011", "65", "64")):
        return "Discover"
    if bin6.startswith("35"):
        return "JCB"
    if bin6.startswith(("36", "38", "30")):
        return "Diners"
    if bin6.startswith("62"):
        return "UnionPay"
    return "Unknown"


def parse_exp(text):
    digits = re.sub(r"\D", "", str(text or ""))
    if len(digits) == 8 and str(text)[4:5] == "-":
        year, month = int(digits[:4]), int(digits[4:6])
    elif len(digits) in (4, 6):
        month, year = int(digits[:2]), int(digits[2:])
        year += 2000 if year < 100 else 0
    else:
        raise invalid("Unreadable expiration date %r" % text, "Check the card")
    if not 1 <= month <= 12:
        raise invalid("Unreadable expiration date %r" % text, "Check the card")
    first_next = datetime.date(year + month // 12, month % 12 + 1, 1)
    return first_next - datetime.timedelta(days=1)


def link_gift_card(u, kind, balance):
    number = "6006%012d" % random.randrange(10 ** 12)
    STATE.gift_cards[number] = {"number": number, "pin": "%04d" % random.randrange(10 ** 4), "balance": balance, "type": kind}
    return add_pay_method(u, kind, number[-4:], gift_number=number)


# ---------------------------------------------------------------- PIN

def verify_pin(u, pin):
    if u["pin"] is None:
        raise ApiError(5020, "PIN code does not exist", "No PIN", "Please create a PIN first.")
    if str(pin) == u["pin"]:
        u["pinFailures"] = 0
        return
    u["pinFailures"] += 1
    if u["pinFailures"] >= PIN_MAX_ATTEMPTS:
        u["pin"], u["pinFailures"] = None, 0
        raise ApiError(5032, "PIN code verify attempts exceeded", "PIN locked", "Too many wrong PINs. Please create a new PIN.")
    if u["pinFailures"] == PIN_MAX_ATTEMPTS - 1:
        raise ApiError(5031, "Last PIN code verify attempt", "Wrong PIN", "One attempt left before your PIN is reset.")
    raise ApiError(5023, "Invalid PIN code provided", "Wrong PIN", "The PIN you entered is incorrect.")


def check_new_pin(pin):
    if not re.fullmatch(r"\d{4,6}", str(pin or "")):
        raise ApiError(5023, "Invalid PIN code provided", "Invalid PIN", "A PIN has 4 to 6 digits.")
    return str(pin)


# ---------------------------------------------------------------- transactions

OUTSIDE_STEPS = ["Created", "Open", "FuelPumpActivated", "FuelStart", "FuelEnd", "FuelReceiptReceived"]
INSIDE_STEPS = ["Created", "Open", "FuelReceiptReceived"]
CANCELLABLE = ("Created", "Open", "FuelPumpActivated")


def start_transaction(ctx, inp, legacy=False):
    u = ctx.require_user()
    st = station_by(arg(inp, "locationExternalId", "checkinLocationId", "storeId", default=""))
    if st is None:
        raise ApiError(5009, "Check-in location not found", "Station not found", "We could not find this station.")
    pump = arg(inp, "pumpNumber", "pump")
    pump = int(pump) if str(pump).isdigit() else None
    origin = arg(inp, "payOrigin", default="Outside" if pump or legacy else "Inside")
    if origin == "Inside" and "payInside" not in st["amenities"]:
        raise ApiError(5009, "Pay inside is not available", "Pay inside", "This station does not accept in-store mobile payments.")
    if origin != "Inside" and (pump is None or not 1 <= pump <= st["pumps"]):
        raise invalid("Pump %r does not exist at this station" % (pump,), "Pump not found")
    pm_id = arg(inp, "paymentMethodId", "paymentInfoId")
    if pm_id:
        pm = user_pm(u, pm_id)
    elif arg(inp, "xPayContainer", "gpayData"):
        x = arg(inp, "xPayContainer", "gpayData")
        pm = {"id": "", "type": "GooglePay", "details": str(arg(x, "displayName", default="Google Pay")), "giftCardNumber": None}
    else:
        raise ApiError(5011, "User does not have a payment method", "Payment method", "Add a payment method to pay.")
    if pm.get("giftCardNumber") and STATE.gift_cards[pm["giftCardNumber"]]["balance"] <= 0:
        raise ApiError(5011, "Gift card balance is empty", "Gift card", "This gift card has no balance left.")
    pin = arg(inp, "pinCode", "pin")
    if pin is not None:
        verify_pin(u, pin)
    if arg(inp, "setDefaultPaymentMethod", "updateDefaultPayData") and pm.get("id"):
        set_default(u, pm)
    wash_code = arg(inp, "carWashProductCode", "carWashType")
    wash = next((w for w in st["carWashes"] if w["code"] == wash_code), None)
    tx = {"id": STATE.next_id("tx"), "user": u["id"], "station": st, "pump": pump, "origin": origin, "pm": dict(pm),
          "carWash": wash, "step": 0, "status": "Created", "stac": "%012d" % secrets.randbelow(10 ** 12),
          "createdAt": now(), "activity": None}
    STATE.transactions[tx["id"]] = tx
    remember_store(u, st)
    return {"transactionId": tx["id"], "transactionStatus": "Created", "stac": tx["stac"] if origin == "Inside" else None}


def user_tx(u, tx_id):
    tx = STATE.transactions.get(str(tx_id))
    if tx is None or tx["user"] != u["id"]:
        raise invalid("Transaction %r not found" % tx_id)
    return tx


def advance(tx):
    steps = INSIDE_STEPS if tx["origin"] == "Inside" else OUTSIDE_STEPS
    if tx["status"] in steps and tx["status"] != steps[-1]:
        tx["step"] += 1
        tx["status"] = steps[tx["step"]]
        if tx["status"] == "FuelReceiptReceived":
            finish_transaction(tx)


def finish_transaction(tx):
    u, st, pm = STATE.users[tx["user"]], tx["station"], tx["pm"]
    rng = random.Random(tx["id"])
    items, discounts, fulfilled = [], [], []
    card = STATE.gift_cards.get(pm.get("giftCardNumber") or "")
    if tx["origin"] == "Inside":
        for it in rng.sample(CONFIG["payInsideItems"], rng.randint(1, len(CONFIG["payInsideItems"]))):
            items.append({"gallonPrice": None, "name": it["name"], "quantity": 1.0, "sale": it["price"], "itemType": "NonFuel"})
        gallons = 0.0
    else:
        off = (u["voucher"] or 0) / 100.0
        ach = next((d for d in CONFIG["paymentDiscounts"] if d["enabled"] and d["paymentMethodType"] == pm["type"]), None)
        off += 0.05 if ach else 0.0
        price = round(st["fuelPrice"] - off, 3)
        gallons = round(rng.uniform(6.0, 14.0), 3)
        if card:
            wash_cost = tx["carWash"]["price"] * (1 + CONFIG["taxRate"]) if tx["carWash"] else 0.0
            gallons = max(0.0, min(gallons, math.floor((card["balance"] - wash_cost) / price * 1000) / 1000))
        items.append({"gallonPrice": price, "name": "Unleaded", "quantity": gallons, "sale": round(gallons * price, 2), "itemType": "Fuel"})
        if u["voucher"]:
            discounts.append({"total": round(gallons * u["voucher"] / 100.0, 2), "type": "ChevronTexacoRewards", "value": float(u["voucher"])})
            u["voucher"] = None
        if ach:
            discounts.append({"total": round(gallons * 0.05, 2), "type": "SiteDiscounts", "value": 5.0})
    subtotal = sum(i["sale"] for i in items)
    wash = tx["carWash"]
    taxable = (wash["price"] if wash else 0.0) + (subtotal if tx["origin"] == "Inside" else 0.0)
    tax = round(taxable * CONFIG["taxRate"], 2)
    total = round(subtotal + (wash["price"] if wash else 0.0) + tax, 2)
    balance_text = ""
    if card:
        card["balance"] = round(max(0.0, card["balance"] - total), 2)
        balance_text = "%.2f" % card["balance"]
    earned = int(total * CONFIG["pointsPerDollar"])
    for o in CATALOG["offers"]:
        p = progress(u, o["id"])
        bonus = 0
        if o["category"] == "PointsMultiplier" and gallons:
            bonus = int(items[0]["sale"] * CONFIG["pointsPerDollar"]) * (o["pointMultiplier"] - 1)
        elif o["category"] == "VisitAchievement":
            p["visits"] += 1
            if p["visits"] >= o["targetVisits"]:
                p["visits"], bonus = 0, o["points"]
        elif o["category"] == "GallonAchievement" and gallons:
            p["gallons"] += gallons
            if p["gallons"] >= o["maxGallons"]:
                p["gallons"], bonus = p["gallons"] - o["maxGallons"], o["points"]
        elif o["category"] == "CStore" and tx["origin"] == "Inside" and p["uses"] < o.get("maxUses", 1):
            bonus = o["points"]
        if bonus:
            p["uses"] += 1
            earned += bonus
            fulfilled.append({"category": "Petrol" if gallons else "Store", "suffix": "pts", "title": o["title"],
                              "appliedOffers": 1, "points": float(bonus)})
    u["points"] += earned
    u["hasSuccess"] = u["lastSucceeded"] = True
    subtitle = "%.3f gal Unleaded" % gallons if gallons else "Store purchase"
    raw = "\n".join(["%s %s" % (st["brand"], st["address"]["address"]), "%s, %s %s" % (st["address"]["city"], st["address"]["state"], st["address"]["zip"])]
                    + ["%-20s %8.2f" % (i["name"], i["sale"]) for i in items]
                    + (["%-20s %8.2f" % (wash["name"], wash["price"])] if wash else [])
                    + ["%-20s %8.2f" % ("Tax", tax), "%-20s %8.2f" % ("Total", total)])
    tx["activity"] = add_activity(
        u, "Purchase", "%s %s" % (st["brand"], st["address"]["city"]), subtitle, points=earned,
        transactionId=tx["id"], totalSale=total, tax=tax, items=items, address=dict(st["address"]), storeBrand=st["brand"],
        payOrigin=tx["origin"], carWash=wash and dict(wash), giftCardBalance=balance_text, discounts=discounts, fulfilled=fulfilled,
        payment={"paymentMethod": pm["type"], "paymentMethodDetails": pm["details"], "type": pm["type"]}, rawReceipt=raw)
    add_notice(u, "Fueling", "You earned %d points" % earned, "Thanks for your visit to %s." % st["address"]["city"], earned,
               ["%s: %d points" % (f["title"], f["points"]) for f in fulfilled])


def remember_store(u, st):
    if st["id"] in u["recentStores"]:
        u["recentStores"].remove(st["id"])
    u["recentStores"].insert(0, st["id"])
    del u["recentStores"][10:]


# ---------------------------------------------------------------- resolvers

def r_request_otp(ctx, a, f):
    inp = a.get("input") or {}
    ident = norm_identifier(arg(inp, "identifier", "phone", "email"))
    mode = str(arg(inp, "mode", default=""))
    if "update" in mode.lower() or "identifier" in mode.lower():
        u = ctx.require_user()
        if find_user(ident) not in (None, u):
            raise ApiError(4013, "Identifier is taken", "Number in use", "This phone number belongs to another account.")
        u["pendingPhone"] = ident if ident.startswith("+") else u["pendingPhone"]
    send_code(ident, ident, "verification")
    return {"success": True}


def login_by_code(ident, passcode, inauth=None, gift_token=None, create=True):
    check_otp(ident, passcode)
    u = find_user(ident)
    if u is None:
        if not create:
            raise ApiError(4015, "User not found", "Account not found", "No account uses this identifier.")
        u = new_user(ident)
    if inauth:
        STATE.inauth.append({"user": u["id"], "payload": str(inauth)[:4096], "at": iso(now())})
    if gift_token and gift_token in CATALOG["rewardTokens"] and gift_token not in u["rewardTokens"]:
        t = CATALOG["rewardTokens"][gift_token]
        u["rewardTokens"].add(gift_token)
        link_gift_card(u, t["type"], t["balance"])
    return u


def r_verify_phone(ctx, a, f):
    inp = a.get("input") or {}
    extra = arg(inp, "additionalData") or {}
    u = login_by_code(norm_identifier(arg(inp, "phone", "identifier")), arg(inp, "passcode", "code", default=""),
                      arg(inp, "inAuthPayload"), arg(extra, "giftCardToken"))
    access, refresh = issue_tokens(u)
    return {"authTokenContainer": {"__typename": "AuthTokenContainer", "accessToken": access, "refreshToken": refresh},
            "showCompleteProfileScreen": not u["signupCompleted"]}


def legacy_login(create):
    def resolve(ctx, a, f):
        inp = a.get("input") or {}
        u = login_by_code(norm_identifier(arg(inp, "identifier")), arg(inp, "passcode", default=""), arg(inp, "inAuthPayload"), create=create)
        access, refresh = issue_tokens(u)
        return {"tokens": {"token": access, "refreshToken": refresh}, "additionalData": {"isVenmoPayoutApplicable": False},
                "inAuthPayload": inauth_answer("login")}
    return resolve


def r_renew(ctx, a, f):
    inp = a.get("input") or {}
    rec = STATE.refresh.pop(str(arg(inp, "refreshToken", default="")), None)
    if rec is None or rec["user"] not in STATE.users:
        raise ApiError(4004, "Invalid refresh token", show=False)
    STATE.access.pop(rec["access"], None)
    access, refresh = issue_tokens(STATE.users[rec["user"]])
    return {"authTokenContainer": {"__typename": "AuthTokenContainer", "accessToken": access, "refreshToken": refresh}}


def r_sign_out(ctx, a, f):
    """Ends the session of the given token (the app passes its refresh or its access token)."""
    given = str(arg(a.get("input"), "refreshToken", default=a.get("refreshToken") or ""))
    for token in (given, ctx.token):
        if token in STATE.refresh:
            STATE.access.pop(STATE.refresh.pop(token)["access"], None)
        elif token in STATE.access:
            STATE.refresh.pop(STATE.access.pop(token)["refresh"], None)
    return True


def r_delete_account(ctx, a, f):
    u = ctx.require_user()
    revoke_user_tokens(u["id"])
    del STATE.users[u["id"]]
    return True


def r_complete_profile(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    first, last, email = (str(arg(inp, k, default="")).strip() for k in ("firstName", "lastName", "email"))
    if not first or not last:
        raise invalid("First and last name are required", "Check your name")
    email = norm_identifier(email) if email else ""
    if not email:
        raise invalid("An email address is required", "Check your email")
    u["profile"].update(firstName=first, lastName=last, email=email, zipCode=arg(inp, "zipCode"),
                        birthDate=parse_when(arg(inp, "birthDate")))
    u["email"] = email
    u["prefs"]["receiveEmailNewsAndUpdates"] = bool(arg(inp, "subscribe", default=False))
    if not u["signupCompleted"]:
        u["signupCompleted"] = True
        bonus = CONFIG["enrollmentBonusPoints"]
        u["points"] += bonus
        progress(u, "offer-enroll")["uses"] += 1
        add_activity(u, "LoyaltyEvent", "Welcome bonus", "Points for completing your profile", points=bonus)
        add_notice(u, "Enrollment", "Welcome! You earned %d points" % bonus, "Thanks for completing your profile.", bonus)
    return {"success": True}


def r_update_profile(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    p = u["profile"]
    for key in ("firstName", "lastName"):
        if arg(inp, key):
            p[key] = str(inp[key]).strip()
    if arg(inp, "email"):
        p["email"] = u["email"] = norm_identifier(inp["email"])
    if "zipCode" in inp:
        p["zipCode"] = inp["zipCode"]
    if "birthDate" in inp:
        p["birthDate"] = parse_when(inp["birthDate"])
    return {"__typename": "UpdateProfilePayload", "profile": user_info(u)["profile"]}


def r_set_prefs(ctx, a, f):
    u = ctx.require_user()
    for k, v in (a.get("input") or {}).items():
        if k in u["prefs"]:
            u["prefs"][k] = v
    return True


def r_edit_identifier(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    ident = norm_identifier(arg(inp, "newIdentifier", "identifier"))
    check_otp(ident, arg(inp, "passcode", default=""))
    if find_user(ident) not in (None, u):
        raise ApiError(5001 if "@" in ident else 4013, "Identifier is taken", "Already in use", "This identifier belongs to another account.")
    if "@" in ident:
        u["email"] = u["profile"]["email"] = ident
    else:
        u["phone"], u["pendingPhone"] = ident, None
    return True


def r_cancel_changing(ctx, a, f):
    ctx.require_user()["pendingPhone"] = None
    return True


def flag_setter(key, from_arg=None):
    def resolve(ctx, a, f):
        ctx.require_user()[key] = a.get(from_arg) if from_arg else True
        return True
    return resolve


def r_set_pin(ctx, a, f):
    u = ctx.require_user()
    if u["pin"] is not None:
        raise ApiError(5019, "PIN code already exists", "PIN exists", "You already have a PIN.")
    u["pin"], u["pinFailures"] = check_new_pin(arg(a.get("input"), "pinCode")), 0
    return True


def r_verify_pin(ctx, a, f):
    verify_pin(ctx.require_user(), arg(a.get("input"), "pinCode", default=""))
    return True


def r_change_pin(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    verify_pin(u, arg(inp, "oldPinCode", default=""))
    new = check_new_pin(arg(inp, "newPinCode"))
    if new == u["pin"]:
        raise ApiError(5022, "PIN codes should not be the same", "Same PIN", "Choose a PIN different from the old one.")
    u["pin"] = new
    return True


def r_reset_pin(ctx, a, f):
    u = ctx.require_user()
    u["pin"], u["pinFailures"] = None, 0
    return True


def r_pay_methods(ctx, a, f):
    u = ctx.require_user()
    fetch = arg(a.get("input"), "fetchGiftCardBalance", default=True)
    return {"userPaymentMethods": [pay_method(p, fetch) for p in u["payMethods"]]}


def r_link_cof(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("cofData") or a.get("input") or {}
    bin6, last4 = str(arg(inp, "cardBin", default="")), str(arg(inp, "cardLast4", default=""))
    if not re.fullmatch(r"\d{6}", bin6) or not re.fullmatch(r"\d{4}", last4):
        raise invalid("Card BIN and last four digits are required", "Check the card")
    if any(bin6.startswith(b) for b in CONFIG["forbiddenBINs"]):
        raise invalid("This card cannot be added", "Card not accepted")
    exp = parse_exp(arg(inp, "expDate"))
    if exp < now().date():
        raise invalid("The card has expired", "Card expired")
    kind = arg(inp, "cardType") or card_type_for(bin6)
    return pay_method(add_pay_method(u, kind, last4, exp))


def r_link_gift_card(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    number = re.sub(r"\D", "", str(arg(inp, "cardNumber", default="")))
    card = STATE.gift_cards.get(number)
    if card is None or str(arg(inp, "pin", default="")) != card["pin"]:
        raise invalid("Gift card number or PIN is not valid", "Check the gift card")
    if any(p.get("giftCardNumber") == number for p in u["payMethods"]):
        raise invalid("This gift card is already on your account", "Gift card")
    return pay_method(add_pay_method(u, card["type"], number[-4:], gift_number=number))


def r_redeem_reward(ctx, a, f):
    u = ctx.require_user()
    token = str(arg(a.get("input"), "token", default=a.get("token") or ""))
    t = CATALOG["rewardTokens"].get(token)
    if t is None or token in u["rewardTokens"]:
        raise invalid("This gift card offer is not valid", "Gift card")
    u["rewardTokens"].add(token)
    return pay_method(link_gift_card(u, t["type"], t["balance"]))


def r_gift_balances(ctx, a, f):
    u = ctx.require_user()
    ids = arg(a.get("input"), "giftCardsIds", default=[])
    return {"giftCardsBalanceInfo": [{"id": p["id"], "balance": "%.2f" % STATE.gift_cards[p["giftCardNumber"]]["balance"]}
                                     for p in u["payMethods"] if p["id"] in ids and p.get("giftCardNumber")]}


def r_gift_numbers(ctx, a, f):
    u = ctx.require_user()
    ids = arg(a.get("input"), "giftCardsIds", default=[])
    return {"giftCardNumbersInfo": [{"id": p["id"], "number": p.get("giftCardNumber")} for p in u["payMethods"] if p["id"] in ids]}


def r_delete_pm(ctx, a, f):
    u = ctx.require_user()
    pm = user_pm(u, str(arg(a, "paymentMethodId", "id", "input", default="")))
    u["payMethods"].remove(pm)
    if pm["isDefault"] and u["payMethods"]:
        u["payMethods"][0]["isDefault"] = True
    return True


def r_set_default(ctx, a, f):
    u = ctx.require_user()
    pm_id = next((v for v in a.values() if isinstance(v, str)), None) or arg(a.get("input"), "paymentMethodId", "id")
    set_default(u, user_pm(u, pm_id))
    return True


def r_nickname(ctx, a, f):
    u = ctx.require_user()
    flat = dict(a, **(a.get("input") or {}))
    pm = user_pm(u, arg(flat, "paymentMethodId", "id", "guid"))
    pm["nickname"] = arg(flat, "nickName", "nickname", default="")
    return True


def r_brain_tree(ctx, a, f):
    u = ctx.require_user()
    u["brainTree"] = base64.b64encode(json.dumps({"version": 2, "authorizationFingerprint": secrets.token_hex(16),
                                                  "environment": "sandbox", "customerId": u["id"]}).encode()).decode()
    return u["brainTree"]


def wallet_link(kind, detail_keys):
    def resolve(ctx, a, f):
        u = ctx.require_user()
        flat = dict(a, **(a.get("input") or {}))
        if not arg(flat, "nonce"):
            raise invalid("A payment nonce is required", "Could not link")
        return pay_method(add_pay_method(u, kind, str(arg(flat, *detail_keys, default=kind))))
    return resolve


def r_ach_url(ctx, a, f):
    u = ctx.require_user()
    sid = secrets.token_urlsafe(12)
    STATE.ach_sessions[sid] = {"user": u["id"], "sourceId": 100000 + secrets.randbelow(900000), "linked": False}
    return {"urlString": "%s/stub/ach?session=%s" % (ctx.base_url, sid)}


def r_link_ach(ctx, a, f):
    u = ctx.require_user()
    source = arg(a.get("input"), "mppaProviderSourceId", default=a.get("sourceId"))
    s = next((s for s in STATE.ach_sessions.values() if s["user"] == u["id"] and s["sourceId"] == source and not s["linked"]), None)
    if s is None:
        raise invalid("This bank account link is not valid", "Could not link")
    s["linked"] = True
    return pay_method(add_pay_method(u, "ACH", "Bank ••%04d" % (source % 10000)))


def plcc_start(u, kind, last4=None):
    ref = STATE.next_id("plcc")
    STATE.enrollments[ref] = {"user": u["id"], "type": kind, "phones": [u["phone"]], "last4": last4}
    return ref


def plcc_ref(u, ref):
    rec = STATE.enrollments.get(str(ref))
    if rec is None or rec["user"] != u["id"]:
        raise invalid("Card link request not found", "Could not link")
    return rec


def plcc_send(u, ref, phone):
    rec = plcc_ref(u, ref)
    phone = norm_identifier(phone)
    if phone not in rec["phones"]:
        raise invalid("This phone number is not on the card account", "Check the phone number")
    send_code("plcc:" + ref, phone, "card verification")
    return rec


def plcc_finish(u, ref, otp, kind=None):
    rec = plcc_ref(u, ref)
    check_otp("plcc:" + ref, otp)
    del STATE.enrollments[ref]
    kind = kind or rec["type"]
    label = "Chevron Visa" if kind == "CoBrandedVisaCredit" else "Techron Advantage"
    return pay_method(add_pay_method(u, kind, rec["last4"] or label))


def r_start_plcc(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    return {"phones": [u["phone"]], "referenceNumber": plcc_start(u, arg(inp, "paymentMethodType", default="Plcc"))}


def r_continue_plcc(ctx, a, f):
    inp = a.get("input") or {}
    plcc_send(ctx.require_user(), arg(inp, "referenceNumber", default=""), arg(inp, "phone"))
    return {"success": True}


def r_finalize_plcc(ctx, a, f):
    inp = a.get("input") or {}
    return plcc_finish(ctx.require_user(), arg(inp, "referenceNumber", default=""), arg(inp, "oneTimePassword", default=""),
                       arg(inp, "paymentMethodType"))


def r_legacy_start_plcc(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    number = re.sub(r"\D", "", str(arg(inp, "cardNumber", default="")))
    if len(number) < 12:
        raise invalid("Card number is not valid", "Check the card")
    kind = "CoBrandedVisaCredit" if arg(inp, "plccCardType") == "ChevronCoBrandedVisaCredit" else "Plcc"
    return {"phoneNumbers": [u["phone"]], "correlationId": plcc_start(u, arg(inp, "paymentMethodType") or kind, number[-4:])}


def r_legacy_continue_plcc(ctx, a, f):
    inp = a.get("input") or {}
    plcc_send(ctx.require_user(), arg(inp, "correlationId", default=""), arg(inp, "phone"))
    return arg(inp, "correlationId", default="")  # the older client's document reads a String


def r_legacy_finish_plcc(ctx, a, f):
    inp = a.get("input") or {}
    return plcc_finish(ctx.require_user(), arg(inp, "correlationId", default=""), arg(inp, "otp", default=""))


def r_start_paypal(ctx, a, f):
    u = ctx.require_user()
    cid = STATE.next_id("pp")
    STATE.enrollments[cid] = {"user": u["id"], "type": "PayPal", "phones": [], "last4": None}
    return {"token": secrets.token_hex(16), "correlationId": cid}


def r_finish_paypal(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    rec = plcc_ref(u, arg(inp, "correlationId", default=""))
    del STATE.enrollments[arg(inp, "correlationId")]
    if not arg(inp, "nonce"):
        raise invalid("A payment nonce is required", "Could not link")
    return pay_method(add_pay_method(u, rec["type"], str(arg(inp, "paypalEmail", default="PayPal"))))


def r_check_in(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    where = lat_lng(arg(inp, "location"))
    ref = arg(inp, "checkinLocationId", "storeId", "id")
    if ref:
        st = station_by(str(ref))
    else:  # no station named: the nearest one to the user
        st = min(STATIONS, key=lambda x: haversine_m(*where, x["location"]["latitude"], x["location"]["longitude"])) if where else None
    if st is None or where is None:
        raise ApiError(5009, "Check-in location error", "Not at a station", "We could not find you at this station.")
    meters = haversine_m(where[0], where[1], st["location"]["latitude"], st["location"]["longitude"])
    if meters > CONFIG["maxDistanceCheckinRadius"]:
        raise ApiError(5009, "User is %.0f m from the station" % meters, "Not at the station",
                       "Move closer to the station to check in.")
    remember_store(u, st)
    return {"additionalFuelingServices": [{"fuelingServiceType": "CarWash", "name": w["name"], "price": w["price"], "value": w["code"]}
                                          for w in st["carWashes"]],
            "fuelPumps": [{"pumpNumber": n} for n in range(1, st["pumps"] + 1)],
            "transactionConfiguration": {"applyDiscountEnabled": "Enabled" if "rewards" in st["amenities"] else "NotSupported",
                                         "isPayInsideAllowed": "payInside" in st["amenities"], "discountSettings": discount_settings()}}


def r_stores(ctx, a, f):
    inp = a.get("input") or {}
    where = lat_lng(arg(inp, "location"))
    if where is None:
        raise invalid("A location is required")
    wanted = [FILTER_KEYS.get(re.sub(r"[^a-z0-9]", "", str(x).lower())) for x in
              (arg(inp, "features", default=[]) or []) + (arg(inp, "storeFeatures", default=[]) or [])]
    brands = [b for b in (arg(inp, "brand", default=[]) or []) if b != "All"]
    found = []
    for st in STATIONS:
        miles = haversine_m(where[0], where[1], st["location"]["latitude"], st["location"]["longitude"]) / 1609.344
        if miles <= SEARCH_RADIUS_MILES and all(w in st["amenities"] for w in wanted if w) and (not brands or st["brand"] in brands):
            found.append((miles, st))
    found.sort(key=lambda x: x[0])
    skip, count = int(arg(inp, "skip", default=0)), int(arg(inp, "count", "take", default=50))
    return {"stores": [store(st, miles) for miles, st in found[skip:skip + count]], "count": len(found)}


def r_recent_stores(ctx, a, f):
    u = ctx.require_user()
    return {"stores": [store(station_by(sid), 0.0) for sid in u["recentStores"]], "count": len(u["recentStores"])}


def r_start_pay(ctx, a, f):
    return start_transaction(ctx, a.get("input") or {})


def r_start_fueling(ctx, a, f):
    res = start_transaction(ctx, a.get("input") or {}, legacy=True)
    return {"transactionId": res["transactionId"], "transactionStatus": res["transactionStatus"]}


def r_tx_state(ctx, a, f):
    tx = user_tx(ctx.require_user(), arg(a, "transactionId", "input"))
    advance(tx)
    return {"status": tx["status"], "isCancellable": tx["status"] in CANCELLABLE}


def r_cancel_tx(ctx, a, f):
    u = ctx.require_user()
    tx = user_tx(u, arg(a, "transactionId", "input"))
    if tx["status"] not in CANCELLABLE:
        raise ApiError(5014, "Transaction cannot be canceled", "Cannot cancel", "Fueling has already started.")
    tx["status"] = "Canceled"
    u["lastSucceeded"] = False
    return True


def find_activity(u, activity_id=None, tx_id=None):
    for act in u["activities"]:
        if (activity_id and act["activityId"] == activity_id) or (tx_id and act.get("transactionId") == tx_id):
            return act
    tx = STATE.transactions.get(tx_id or "")
    if tx and tx["user"] == u["id"] and tx["status"] not in ("Canceled", "Failed"):
        raise ApiError(5070, "The receipt is not ready yet", "Receipt", "Your receipt is still being processed.")
    raise invalid("Receipt not found", "Receipt")


def r_receipt_details(ctx, a, f):
    return details(find_activity(ctx.require_user(), a.get("activityId"), a.get("transactionId")))


def r_receipt_summaries(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    start, end = parse_when(arg(inp, "receiptsStartDate")), parse_when(arg(inp, "receiptsEndDate"), end_of_day=True)
    acts = [x for x in reversed(u["activities"]) if (not start or x["date"] >= start) and (not end or x["date"] <= end)]
    offset, limit = int(arg(inp, "offset", default=0)), arg(inp, "limit")
    page = acts[offset:offset + int(limit)] if limit is not None else acts[offset:]
    return {"receipts": [summary(x) for x in page], "totalCount": len(acts)}


def r_legacy_receipt(ctx, a, f):
    return legacy_receipt(find_activity(ctx.require_user(), tx_id=a.get("transactionId")))


def r_legacy_receipts(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    start, end = parse_when(arg(inp, "from")), parse_when(arg(inp, "to"), end_of_day=True)
    return [legacy_receipt(x) for x in reversed(u["activities"])
            if x["type"] == "Purchase" and (not start or x["date"] >= start) and (not end or x["date"] <= end)]


def r_statistic(ctx, a, f):
    u = ctx.require_user()
    buys = [x for x in u["activities"] if x["type"] == "Purchase"]
    return {"lifetimeSpentAmount": round(float(sum(x["totalSale"] for x in buys)), 2), "receiptCount": len(buys)}


def r_buy_voucher(ctx, a, f):
    u = ctx.require_user()
    v = CONFIG["voucher"]
    if u["voucher"]:
        raise invalid("A fuel discount is already active", "Discount active")
    if u["points"] < v["pointCost"]:
        raise invalid("Not enough points for this discount", "Not enough points")
    u["points"] -= v["pointCost"]
    u["voucher"] = v["discountCents"]
    add_activity(u, "Reward", "%d¢/gal fuel discount" % v["discountCents"], "Redeemed %d points" % v["pointCost"], burned=v["pointCost"])
    return reward_data(u)


def r_return_voucher(ctx, a, f):
    u = ctx.require_user()
    v = CONFIG["voucher"]
    if not u["voucher"]:
        raise invalid("No active fuel discount to return", "No discount")
    u["voucher"] = None
    u["points"] += v["pointCost"]
    add_activity(u, "PointChange", "Fuel discount returned", "%d points returned" % v["pointCost"], points=v["pointCost"])
    return reward_data(u)


def r_promo(ctx, a, f):
    u = ctx.require_user()
    code = str(arg(a.get("input"), "code", default="")).strip().upper()
    promo = CATALOG["promoCodes"].get(code)
    if promo is None:
        raise invalid("Unknown promo code %s" % code, "Invalid promo code")
    if code in u["promos"]:
        raise invalid("Promo code %s was already redeemed" % code, "Already redeemed")
    u["promos"].add(code)
    u["points"] += promo["points"]
    add_activity(u, "Reward", "Promo code %s" % code, "%d bonus points" % promo["points"], points=promo["points"])
    return {"message": {"params": [str(promo["points"]), code], "template": promo["template"]}}


def r_submit_survey(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    s = next((s for s in CATALOG["surveys"] if s["questionId"] == arg(inp, "questionId") and s["fieldId"] == arg(inp, "fieldId")), None)
    if s is None or s["id"] in u["answered"]:
        raise invalid("Survey not found or already answered", "Survey")
    try:
        value = float(arg(inp, "answer", default=""))
    except ValueError:
        raise invalid("The answer must be a number", "Survey")
    if not s["minUnits"] <= value <= s["maxUnits"]:
        raise invalid("The answer must be between %d and %d" % (s["minUnits"], s["maxUnits"]), "Survey")
    u["answered"].add(s["id"])
    u["points"] += s["points"]
    add_activity(u, "PointChange", "Survey answered", "%d points for your answer" % s["points"], points=s["points"])
    return {"success": True}


def r_loyalty_notice(ctx, a, f):
    u = ctx.require_user()
    cats = arg(a.get("input"), "categories", default=[]) or []
    for n in reversed(u["notices"]):
        if not cats or n["category"] in cats:
            u["notices"].remove(n)
            return {"__typename": "LoyaltyNotificationPayload", "descriptions": n["descriptions"], "points": n["points"],
                    "subtext": n["subtext"], "title": n["title"]}
    return None


def region_provider(where):
    """The loyalty program of the region at a place: that of the nearest station within regionMiles, else "None"."""
    regions = REGIONS["regions"]
    miles, st = min(((haversine_m(where[0], where[1], s["location"]["latitude"], s["location"]["longitude"]) / 1609.344, s)
                     for s in STATIONS), key=lambda pair: pair[0])
    if miles > REGIONS["regionMiles"]:
        return "None"
    return next((r["provider"] for r in regions if st["id"] in r["stations"]), REGIONS["default"])


PROVIDER_NOTICES = {
    "Entry": ("Welcome to rewards", "You can earn points on every fill-up here."),
    "ReEntry": ("Welcome back to rewards", "You can earn points here again."),
    "Change": ("Your rewards program has changed", "Here you earn and redeem with another rewards program. Your points stay yours."),
    "Quit": ("Rewards aren't offered here", "Your points are kept until you are back in a rewards region."),
}


def r_reward_provider(ctx, a, f):
    """The user's program: OC for an account that joined it by its smart link, else the region's
    where the user is (a signed-in user with no location keeps the last one). When it changes, the
    answer that asks for the transition carries it with its notice, and the change is recorded."""
    where = lat_lng(arg(a.get("input"), "location"))
    u = ctx.user
    if u is None:
        return {"provider": region_provider(where) if where else "None", "notification": None, "transition": None}
    old = u["provider"]
    new = "OC" if "LoyaltyV2" in u["smartLinks"] else region_provider(where) if where else old
    transition = None
    if new != old and any(sel.get("name") == "transition" for sel in f["selections"]):
        transition = "Quit" if new == "None" else "Change" if old != "None" else "ReEntry" if new in u["providersSeen"] else "Entry"
        u["provider"] = new
        u["providersSeen"].add(new)
    title, subtext = PROVIDER_NOTICES.get(transition, (None, None))
    return {"provider": new, "notification": {"title": title, "subtext": subtext} if transition else None, "transition": transition}


def r_carousel(ctx, a, f):
    items = [dict(c, __typename="CarouselItem") for c in CATALOG["carousel"]]
    wants_items = any(s.get("name") == "items" for s in f["selections"])
    return {"items": items} if wants_items else items


def r_smart_link(ctx, a, f):
    u = ctx.require_user()
    kind = arg(a.get("input"), "type")
    if kind:
        u["smartLinks"].add(str(kind))
    return True


def r_contact(ctx, a, f):
    inp = a.get("input") or {}
    if not str(arg(inp, "comment", default="")).strip():
        raise invalid("Please enter a message", "Message required")
    STATE.contacts.append(dict(inp, user=ctx.user and ctx.user["id"], at=iso(now())))
    return True


def r_feedback(ctx, a, f):
    STATE.feedback.append(dict(a.get("input") or {}, user=ctx.user and ctx.user["id"], at=iso(now())))
    return True


def inauth_answer(kind, payload=""):
    digest = hashlib.sha256(str(payload).encode()).hexdigest()[:16]
    return base64.b64encode(json.dumps({"status": kind, "payloadDigest": digest, "issuedAt": iso(now())}).encode()).decode()


def r_inauth(ctx, a, f):
    payload = str(a.get("inAuthPayload") or "")
    STATE.inauth.append({"user": ctx.user and ctx.user["id"], "payload": payload[:4096], "at": iso(now())})
    return {"inAuthPayload": inauth_answer("registered", payload)}


def r_sigfiles(ctx, a, f):
    payload = str(a.get("inAuthPayload") or "")
    STATE.inauth.append({"user": ctx.user and ctx.user["id"], "payload": payload[:4096], "at": iso(now())})
    return {"encryptedBody": inauth_answer("sigfiles", payload)}


def r_link_safeway(ctx, a, f):
    u = ctx.require_user()
    number = re.sub(r"\D", "", str(arg(a.get("input"), "cardNumber", default="")))
    if len(number) < 8:
        raise invalid("Card number is not valid", "Check the card number")
    if any(other is not u and other["grocery"] == number for other in STATE.users.values()):
        raise invalid("This card is linked to another account", "Check the card number")
    u["grocery"] = number
    return True


def r_link_school(ctx, a, f):
    u = ctx.require_user()
    sid = a.get("input")
    if not any(s["id"] == sid for s in CATALOG["schools"]):
        raise invalid("School not found", "School")
    u["school"] = sid
    return True


def r_thanks_email(ctx, a, f):
    STATE.emails.append({"to": a.get("email"), "subject": "Thank you for supporting your school", "at": iso(now())})
    return True


def r_add_identifier(ctx, a, f):
    u = ctx.require_user()
    inp = a.get("input") or {}
    ident = norm_identifier(arg(inp, "newIdentifier", "identifier"))
    check_otp(ident, arg(inp, "passcode", default=""))
    if find_user(ident) not in (None, u):
        raise ApiError(5001, "Email already exists", "Email in use", "This email belongs to another account.")
    if "@" in ident:
        u["email"] = u["profile"]["email"] = ident
    else:
        u["phone"] = ident
    return True


def user_field(build):
    def resolve(ctx, a, f):
        return build(ctx.require_user())
    return resolve


def const(value_fn):
    return lambda ctx, a, f: value_fn()


QUERIES = {
    "user": user_field(user_info),
    "currentUser": user_field(user_info),
    "userGrocery": user_field(lambda u: {"__typename": "UserGroceryInfo", "safewayRewardsCardNumber": u["grocery"]}),
    "userRewardData": user_field(reward_data),
    "userPaymentMethods": r_pay_methods,
    "allPaymentMethods": user_field(lambda u: [pay_method(p) for p in u["payMethods"]]),
    "configuration": const(configuration),
    "discountConfig": const(discount_settings),
    "checkpoints": const(lambda: {"__typename": "Checkpoints", "checkpoints": [dict(c, __typename="RewardDiscountCheckpoint") for c in CONFIG["checkpoints"]]}),
    "features": lambda ctx, a, f: features_of(ctx.user),
    "userRewardProvider": r_reward_provider,
    "surveys": lambda ctx, a, f: surveys_of(ctx.user),
    "getRewardOffers": lambda ctx, a, f: {"rewardOffers": offers_for(ctx.user, arg(a.get("input"), "categories"))},
    "getCarousel": r_carousel,
    "stores": r_stores,
    "recentStores": r_recent_stores,
    "transactionState": r_tx_state,
    "getReceiptDetails": r_receipt_details,
    "getReceiptSummaries": r_receipt_summaries,
    "getReceipt": r_legacy_receipt,
    "getReceipts": r_legacy_receipts,
    "userStatistic": r_statistic,
    "getLoyaltyNotification": r_loyalty_notice,
    "getGiftCardsBalance": r_gift_balances,
    "getGiftCardNumbers": r_gift_numbers,
    "getBrainTreeClientToken": r_brain_tree,
    "generateAchUrl": r_ach_url,
    "bimAgreement": user_field(lambda u: {"state": u["bim"], "agreementUrl": "https://www.example.com/bank-payment-agreement.html"}),
    "inAuthRegister": r_inauth,
    "getSigfiles": r_sigfiles,
    "getFaq": const(lambda: [{"category": c["category"], "faqItems": [dict(i) for i in c["faqItems"]]} for c in CATALOG["faq"]]),
    "openApp": user_field(lambda u: u.update(openApp=u["openApp"] + 1) or True),
    "schools": const(lambda: {"items": [dict(s, __typename="School") for s in CATALOG["schools"]]}),
    "fuelYourSchoolOffer": const(lambda: {"offer": CATALOG["schoolOffer"]}),
    "sendFuelYourSchoolThanksEmail": r_thanks_email,
}

MUTATIONS = {
    "requestOtp": r_request_otp,
    "verifyPhoneByOtp": r_verify_phone,
    "loginByOtp": legacy_login(create=False),
    "signUpByOtp": legacy_login(create=True),
    "renewAuthTokens": r_renew,
    "signOut": r_sign_out,
    "deleteAccount": r_delete_account,
    "completeProfile": r_complete_profile,
    "updateProfile": r_update_profile,
    "setUserPreferences": r_set_prefs,
    "editUserIdentifier": r_edit_identifier,
    "addUserIdentifier": r_add_identifier,
    "cancelChangingIdentifier": r_cancel_changing,
    "acceptTermsAndConditions": flag_setter("terms"),
    "acceptPrivacyPolicy": flag_setter("privacy"),
    "setExternalCarDevice": flag_setter("car", from_arg="input"),
    "setExternalWatchDevice": flag_setter("watch", from_arg="input"),
    "confirmBimAgreement": lambda ctx, a, f: ctx.require_user().update(bim=True) or {"success": True},
    "setPinCode": r_set_pin,
    "verifyPinCode": r_verify_pin,
    "changePinCode": r_change_pin,
    "resetPinCode": r_reset_pin,
    "linkCoF": r_link_cof,
    "linkGiftCard": r_link_gift_card,
    "redeemReward": r_redeem_reward,
    "linkPayPal": wallet_link("PayPal", ("email",)),
    "addVenmo": wallet_link("Venmo", ("nickname",)),
    "startPaypalEnrollmentOneTouchAcquisition": wallet_link("PayPal", ("payPalEmail",)),
    "startPaypalAccountEnrollment": r_start_paypal,
    "finalizePaypalEnrollment": r_finish_paypal,
    "addVenmoIdentifier": lambda ctx, a, f: ctx.require_user().update(venmoId=arg(a.get("input"), "identifier")) or True,
    "linkAchPayment": r_link_ach,
    "deletePaymentMethodById": r_delete_pm,
    "setDefaultPaymentMethod": r_set_default,
    "updatePaymentMethodNickName": r_nickname,
    "startLinkPlcc": r_start_plcc,
    "continueLinkPlcc": r_continue_plcc,
    "finalizeLinkPlcc": r_finalize_plcc,
    "startPlccEnrollment": r_legacy_start_plcc,
    "continuePlccPaymentAccountEnrollment": r_legacy_continue_plcc,
    "finalizePlccEnrollment": r_legacy_finish_plcc,
    "storeCheckIn": r_check_in,
    "startPay": r_start_pay,
    "startFueling": r_start_fueling,
    "cancelTransaction": r_cancel_tx,
    "purchaseFuelRollbackVoucher": r_buy_voucher,
    "returnFuelRollbackVoucher": r_return_voucher,
    "redeemPromoCode": r_promo,
    "submitSurvey": r_submit_survey,
    "useSmartLink": r_smart_link,
    "contact": r_contact,
    "sendFeedback": r_feedback,
    "linkSafewayRewardsCard": r_link_safeway,
    "unlinkSafewayRewardsCard": lambda ctx, a, f: ctx.require_user().update(grocery=None) or True,
    "linkSchoolToUser": r_link_school,
    "unLinkSchoolToUser": lambda ctx, a, f: ctx.require_user().update(school=None) or True,
}


# ---------------------------------------------------------------- HTTP

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        pass

    def reply(self, status, payload, content_type="application/json; charset=utf-8"):
        body = payload if isinstance(payload, bytes) else json.dumps(payload).encode()
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def body(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        return json.loads(raw or b"{}")

    def do_GET(self):
        url = urlparse(self.path)
        q = parse_qs(url.query)
        with LOCK:
            if url.path == "/api/maintenance":
                return self.reply(200, {"maintenanceMode": STATE.maintenance})
            if url.path == "/stub/sms":
                phone = q.get("phone", [None])[0]
                key = None
                if phone:
                    try:
                        key = norm_identifier(phone)
                    except ApiError:
                        key = phone
                return self.reply(200, [m for m in STATE.sms if key is None or m["phone"] == key])
            if url.path == "/stub/requests":
                return self.reply(200, STATE.requests)
            if url.path == "/stub/ach":
                s = STATE.ach_sessions.get(q.get("session", [""])[0])
                if s is None:
                    return self.reply(404, b"unknown session", "text/plain")
                link = "%s/stub/ach/done?userPaymentSourceId=%d" % (self.base_url(), s["sourceId"])
                page = "<html><body><h1>Link your bank</h1><a id=\"link\" href=\"%s\">Link Stub Bank checking</a></body></html>" % link
                return self.reply(200, page.encode(), "text/html; charset=utf-8")
            if url.path == "/stub/inbox":
                return self.reply(200, STATE.inbox)
            if url.path == "/stub/contacts":
                return self.reply(200, STATE.contacts)
            m = next((m for m in STATE.inbox if url.path == "/stub/inbox/" + m["id"]), None)
            if m is not None:
                return self.reply(200, ("<html><body><h1>%s</h1></body></html>" % m["subject"]).encode(), "text/html; charset=utf-8")
            if url.path == "/stub/ach/done":
                return self.reply(200, b"<html><body>Bank linked.</body></html>", "text/html; charset=utf-8")
        self.reply(404, {"error": "not found"})

    def base_url(self):
        return "http://" + (self.headers.get("Host") or "%s:%d" % self.server.server_address[:2])

    def do_POST(self):
        path = urlparse(self.path).path
        try:
            body = self.body()
        except ValueError:
            return self.reply(400, {"errors": [{"message": "Body is not JSON", "extensions": {"code": 5000}}]})
        with LOCK:
            if path == "/stub/reset":
                global STATE, CLOCK_OFFSET
                CLOCK_OFFSET = datetime.timedelta(0)
                STATE = State()
                return self.reply(200, {"reset": True})
            if path == "/stub/min-version":
                STATE.min_version = body.get("version")
                return self.reply(200, {"minVersion": STATE.min_version})
            if path == "/stub/clock":
                CLOCK_OFFSET = datetime.timedelta(days=float(body.get("days", 0)))
                return self.reply(200, {"now": iso(now())})
            if path == "/stub/inbox":
                mid = STATE.next_id("msg")
                STATE.inbox.append({"id": mid, "subject": str(body.get("subject") or ""), "sendDateUtc": iso(now()),
                                    "url": body.get("url") or "%s/stub/inbox/%s" % (self.base_url(), mid)})
                return self.reply(200, STATE.inbox[-1])
            if path == "/stub/maintenance":
                STATE.maintenance = bool(body.get("enabled"))
                return self.reply(200, {"maintenanceMode": STATE.maintenance})
            if path == "/stub/features":
                STATE.features.update({str(k): bool(v) for k, v in body.items()})
                return self.reply(200, {"features": STATE.features})
            if path == "/stub/expire-tokens":
                key = norm_identifier(body["phone"]) if body.get("phone") else None
                expired = 0
                for rec in STATE.access.values():
                    u = STATE.users.get(rec["user"])
                    if key is None or (u and key in (u["phone"], u["email"])):
                        rec["expires"] = now() - datetime.timedelta(seconds=1)
                        expired += 1
                return self.reply(200, {"expired": expired})
            if path == "/api/graphql":
                return self.graphql(body)
        self.reply(404, {"error": "not found"})

    def graphql(self, body):
        name = body.get("operationName") if isinstance(body, dict) else None
        if STATE.maintenance:
            print("stub backend: %s refused (maintenance)" % name, file=sys.stderr)
            return self.reply(403, {"errors": [{"message": "Service is in maintenance mode", "extensions": {"code": 503}}]})
        STATE.requests.append({"operationName": name, "variables": body.get("variables") if isinstance(body, dict) else None})
        user, auth_error, token = authenticate(self.headers.get_all("Authorization") or [])
        base = self.base_url()
        try:
            check_app(self.headers)
            data = execute(body, lambda variables, fragments: Context(user, auth_error, variables, fragments, base, token))
            result = {"data": data}
        except ApiError as e:
            result = {"errors": [e.to_json(e.path)], "data": None}
        except Exception as e:  # a fault in the stand-in itself still answers in the app's error form
            traceback.print_exc()
            result = {"errors": [ApiError(5000, "Unexpected server error: %s" % e, show=False).to_json(None)], "data": None}
        print("stub backend: %s -> %s" % (name, "errors %s" % [x["extensions"]["code"] for x in result["errors"]]
                                           if "errors" in result else "ok"), file=sys.stderr)
        self.reply(200, result)


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's GraphQL backend (local runs and tests).")
    parser.add_argument("--port", type=int, default=0, help="port to listen on (0 = any free port)")
    port = parser.parse_args().port
    ThreadingHTTPServer.daemon_threads = True
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on http://127.0.0.1:%d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
