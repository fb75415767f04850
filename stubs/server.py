#!/usr/bin/env python3
"""Stand-in for the plants web service that the app calls, which can't be had here.

It answers the app's endpoints from a JSON data file of plants (plants.json beside this file by
default), looking plants up, filtering them and storing feedback. It routes by the URL's path
alone, so the hosts that the app's code names reach it through the JVM's proxy setting
(-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, and the same https.* for HTTPS). HTTPS comes
as a CONNECT tunnel, in which it serves the self-signed certificate in tls/ for
herbal-service.example; feedback, which holds personal data, is taken over HTTPS only.
Python 3, standard library only.

    python3 stubs/server.py --port 8080 --feedback /tmp/feedback.jsonl

The first line printed is "port N"; --port 0 takes a free port.
"""
import argparse
import json
import os
import ssl
import tempfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))

# The text fields that the detail models read: one that a plant lacks is sent as "".
TEXT_KEYS = ["ScientificName", "GujratiName", "HindiName", "SanskritName", "EnglishName", "Family",
             "ImageName", "InterestingFacts", "Uses", "Ayurvedic", "Unani", "Siddha", "Homeopathy",
             "PytoConstituent", "HerbalFormulation", "ModernUse", "PreperationAndUses", "Height",
             "DifficultyToGrow", "Care", "Sunlight", "Soil", "Water", "Temparature", "Fertilizer",
             "NoOfPlantsPerRoom"]
LIST_KEYS = ["Reference", "BookReferences"]
FEEDBACK_REQUIRED = ["name", "phoneNo", "feedback"]


def row(plant):
    """A plant as a list row: flat values, as PlantData reads them."""
    return {k: v for k, v in plant.items() if k not in LIST_KEYS and k != "Parts"}


def detail(plant):
    """A plant with every key that the detail models read."""
    data = {k: plant.get(k, "") for k in TEXT_KEYS}
    data.update({k: plant.get(k, []) for k in LIST_KEYS})
    for k in ("PlantId", "PlantUid", "IsMedicinal", "InterestingFactsPopUp"):
        if k in plant:
            data[k] = plant[k]
    return data


class Service:
    def __init__(self, plants, feedback_path):
        self.plants = plants
        self.feedback_path = feedback_path

    def find(self, key, value):
        return next((p for p in self.plants if str(p.get(key)) == value), None)

    def get_plants(self, form):
        medicinal = form.get("isMedicinal") == "true"
        return [row(p) for p in self.plants if p["IsMedicinal"] == medicinal]

    def plants_by_body_part(self, form):
        part = form.get("BodyPartid", "")
        return [row(p) for p in self.plants if part in [str(n) for n in p.get("Parts", [])]]

    def body_parts_by_plant(self, form):
        plant = self.find("PlantId", form.get("PlantId"))
        return [{"PartId": n} for n in plant.get("Parts", [])] if plant else []

    def details(self, form, medicinal):
        plant = self.find("PlantId", form.get("plantId"))
        return detail(plant) if plant and plant["IsMedicinal"] == medicinal else None

    def details_by_guid(self, form):
        plant = self.find("PlantUid", form.get("PlantUid"))
        if plant is None:
            return {"message": "No plant has this QR code"}
        return dict(detail(plant), message="ok")

    def submit_feedback(self, form):
        if not all(form.get(k) for k in FEEDBACK_REQUIRED):
            return {"message": "name, phoneNo and feedback are required"}
        fields = ["name", "email", "phoneNo", "feedback", "organization"]
        with open(self.feedback_path, "a", encoding="utf-8") as f:
            f.write(json.dumps({k: form.get(k, "") for k in fields}) + "\n")
        return {"message": "ok"}

    def routes(self):
        return {
            "PlantList/GetPlants": self.get_plants,
            "PlantList/GetPlantsByBodyPartId": self.plants_by_body_part,
            "PlantList/GetBodyPartsByPlantId": self.body_parts_by_plant,
            "PlantList/SubmitFeedback": self.submit_feedback,
            "PlantDetail/GetMedicinalPlantDetailsById": lambda form: self.details(form, True),
            "PlantDetail/GetIndoorPlantDetailsById": lambda form: self.details(form, False),
            "PlantDetail/GetPlantDetailsByGuid": self.details_by_guid,
        }


def handler(service, tls):
    routes = service.routes()

    class Handler(BaseHTTPRequestHandler):
        secure = False

        def path_parts(self):
            return [p for p in urlsplit(self.path).path.split("/") if p]

        def send(self, code, body, content_type):
            self.send_response(code)
            self.send_header("Content-Type", content_type)
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

        def do_POST(self):
            route = routes.get("/".join(self.path_parts()[-2:]))
            length = int(self.headers.get("Content-Length", 0))
            form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8"),
                                                 keep_blank_values=True).items()}
            if route is None:
                self.send(404, b"{}", "application/json")
                return
            if route == service.submit_feedback and not self.secure:
                self.send(403, b'{"Data": {"message": "feedback is taken over HTTPS only"}}', "application/json")
                return
            body = json.dumps({"Data": route(form)}).encode("utf-8")
            self.send(200, body, "application/json; charset=utf-8")

        def do_GET(self):
            parts = self.path_parts()
            path = os.path.join(HERE, "images", parts[-1]) if len(parts) >= 2 and parts[-2] == "images" else ""
            if not os.path.isfile(path):
                self.send(404, b"", "text/plain")
                return
            with open(path, "rb") as f:
                self.send(200, f.read(), "image/png")

        def do_CONNECT(self):
            self.send_response(200, "Connection established")
            self.end_headers()
            with tls.wrap_socket(self.connection, server_side=True) as tunnel:
                self.connection, self.secure = tunnel, True
                self.rfile, self.wfile = tunnel.makefile("rb"), tunnel.makefile("wb")
                self.handle_one_request()
                self.wfile.flush()

    return Handler


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=os.path.join(HERE, "plants.json"))
    parser.add_argument("--feedback", default=os.path.join(tempfile.gettempdir(), "plants-feedback.jsonl"))
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        plants = json.load(f)
    tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    tls.load_cert_chain(os.path.join(HERE, "tls", "cert.pem"), os.path.join(HERE, "tls", "key.pem"))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), handler(Service(plants, args.feedback), tls))
    print("port %d" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
