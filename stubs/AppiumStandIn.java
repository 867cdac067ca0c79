// Stand-in for the Appium server and the phone. Neither can be had here (no device, no emulator,
// no Appium install), so this small program plays both for the UI tests. It has no app logic:
// what the app shows is the model (stubs/android-app.xml, stubs/ios-app.xml), a list of screens,
// each a UI tree, joined by goto="screen" attributes on the elements that lead elsewhere. The models
// xi:include one fragment per area (stubs/android/, stubs/ios/); a screen named again adds its tree's
// children to the first one, and screens with one state-of="page" are states of one page.
//
// Run from the repo root (Java 17 single-file launcher, JDK only):
//	java stubs/AppiumStandIn.java [--port 4723] [--android stubs/android-app.xml] [--ios stubs/ios-app.xml] [--verbose]
// It speaks the Selenium 2 JSON wire protocol (as sent by io.appium:java-client 2.2.0) under
// http://127.0.0.1:<port>/wd/hub.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Answers each wire-protocol request from an in-memory copy of the model instead of driving a
 * device: a session holds one DOM per screen, lookups run against the current screen's DOM, and a
 * click that reaches a goto attribute switches the current screen, where on a real server the app
 * itself decides what comes next.
 */
public class AppiumStandIn {
	static final String BASE = "/wd/hub";
	static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();
	static final AtomicLong SESSION_IDS = new AtomicLong();
	static String androidModel = "stubs/android-app.xml";
	static String iosModel = "stubs/ios-app.xml";
	static boolean verbose;

	public static void main(String[] args) throws IOException {
		int port = 4723;
		for (int i = 0; i < args.length; i++) {
			String a = args[i];
			if (a.equals("--verbose")) {
				verbose = true;
			} else if (i + 1 < args.length && a.equals("--port")) {
				port = Integer.parseInt(args[++i]);
			} else if (i + 1 < args.length && a.equals("--android")) {
				androidModel = args[++i];
			} else if (i + 1 < args.length && a.equals("--ios")) {
				iosModel = args[++i];
			} else {
				System.err.println("usage: java stubs/AppiumStandIn.java [--port 4723] [--android FILE] [--ios FILE] [--verbose]");
				System.exit(2);
			}
		}
		System.setProperty("java.awt.headless", "true");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(BASE, AppiumStandIn::handle);
		server.setExecutor(Executors.newFixedThreadPool(16));
		server.start();
		System.out.println("Appium stand-in listening on 127.0.0.1:" + port + " (base path " + BASE + ")");
	}

	/** A wire-protocol failure: status is the JSON wire status code (7 no such element, …). */
	static class WireError extends RuntimeException {
		final int status;

		WireError(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	// ---------------------------------------------------------------- HTTP and routing

	static void handle(HttpExchange ex) throws IOException {
		String method = ex.getRequestMethod();
		String path = ex.getRequestURI().getPath().substring(BASE.length());
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		List<String> p = new ArrayList<>();
		for (String s : path.split("/")) {
			if (!s.isEmpty()) {
				p.add(s);
			}
		}
		String sid = p.size() > 1 && p.get(0).equals("session") ? p.get(1) : null;
		int status = 0;
		Object value;
		try {
			Object parsed = body.isBlank() ? new LinkedHashMap<>() : Json.parse(body);
			if (!(parsed instanceof Map)) {
				throw new WireError(13, "request body is not a JSON object");
			}
			@SuppressWarnings("unchecked")
			Map<String, Object> args = (Map<String, Object>) parsed;
			// Creating a session only parses the model and shows its first screen; no app is
			// installed or launched, and the capabilities come back exactly as sent.
			if (method.equals("POST") && p.equals(List.of("session"))) {
				Session s = new Session(args);
				sid = s.id;
				value = s.caps;
			} else {
				value = route(method, p, args);
			}
		} catch (WireError e) {
			status = e.status;
			value = Map.of("message", e.getMessage());
		} catch (Exception | Error e) {
			status = 13;
			value = Map.of("message", String.valueOf(e));
		}
		if (verbose) {
			String shown = body.length() > 300 ? body.substring(0, 300) + "…" : body;
			System.out.println(method + " " + path + (shown.isEmpty() ? "" : " " + shown) + " -> " + status);
		}
		Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("sessionId", sid);
		reply.put("status", status);
		reply.put("value", value);
		byte[] bytes = Json.write(reply).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(status == 0 ? 200 : 500, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	static Object route(String method, List<String> p, Map<String, Object> args) throws Exception {
		if (method.equals("GET") && p.equals(List.of("status"))) {
			// A fixed build map stands in for the version details a real server reports.
			return Map.of("build", Map.of("version", "appium-stand-in"));
		}
		if (p.size() < 2 || !p.get(0).equals("session")) {
			throw unknown(method, p);
		}
		Session s = SESSIONS.get(p.get(1));
		if (s == null) {
			throw new WireError(6, "no such session: " + p.get(1));
		}
		if (p.size() == 2 && method.equals("DELETE")) {
			// Deleting a session only forgets it; nothing on a device is closed.
			SESSIONS.remove(s.id);
			return null;
		}
		synchronized (s) {
			return s.command(method, p.subList(2, p.size()), args);
		}
	}

	static WireError unknown(String method, List<String> p) {
		return new WireError(9, "unknown command: " + method + " " + BASE + "/" + String.join("/", p));
	}

	// ---------------------------------------------------------------- one session: one phone running the model

	static class Session {
		final String id = "standin-" + SESSION_IDS.incrementAndGet();
		final Map<String, Object> caps;
		final File model;
		Map<String, Document> screens;
		Map<String, String> alerts;
		String first;
		String current;
		String alert;
		Map<Document, String> screenOf;
		Map<String, String> pageOf;
		final Map<String, Element> elements = new HashMap<>();
		final Map<Node, String> elementIds = new IdentityHashMap<>();
		double mouseX;
		double mouseY;

		Session(Map<String, Object> args) throws Exception {
			Object desired = args.get("desiredCapabilities");
			caps = new LinkedHashMap<>();
			if (desired instanceof Map) {
				((Map<?, ?>) desired).forEach((k, v) -> caps.put(String.valueOf(k), v));
			}
			String app = caps.get("app") instanceof String ? (String) caps.get("app") : "";
			boolean android = "android".equalsIgnoreCase(String.valueOf(caps.get("platformName")));
			model = !app.isEmpty() && new File(app).isFile() ? new File(app) : new File(android ? androidModel : iosModel);
			load();
			SESSIONS.put(id, this);
		}

		/** Reads the model afresh: one private Document per screen, then shows the first screen. */
		void load() throws Exception {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setXIncludeAware(true);
			try {
				f.setFeature("http://apache.org/xml/features/xinclude/fixup-base-uris", false);
				f.setFeature("http://apache.org/xml/features/xinclude/fixup-language", false);
			} catch (Exception ignored) {
				// an XInclude-ing model then merely carries xml:base attributes
			}
			DocumentBuilder db = f.newDocumentBuilder();
			if (!model.isFile()) {
				throw new WireError(13, "model file not found: " + model);
			}
			Document doc = db.parse(model);
			screens = new LinkedHashMap<>();
			alerts = new HashMap<>();
			screenOf = new IdentityHashMap<>();
			pageOf = new HashMap<>();
			collectScreens(doc.getDocumentElement(), db);
			if (screens.isEmpty()) {
				throw new WireError(13, "model has no <screen name=\"…\">: " + model);
			}
			first = screens.keySet().iterator().next();
			show(first);
		}

		void collectScreens(Element parent, DocumentBuilder db) {
			for (Element c : children(parent)) {
				if (!"screen".equals(c.getLocalName())) {
					collectScreens(c, db);
					continue;
				}
				String name = c.getAttribute("name");
				List<Element> roots = children(c);
				if (name.isEmpty() || roots.size() != 1) {
					throw new WireError(13, "screen '" + name + "' in " + model + " needs a name and exactly one root element");
				}
				if (screens.containsKey(name)) {
					// A screen named again adds its root's children to the first one's root.
					Document d = screens.get(name);
					for (Element e : children(roots.get(0))) {
						d.getDocumentElement().appendChild(d.importNode(e, true));
					}
					continue;
				}
				Document d = db.newDocument();
				d.appendChild(d.importNode(roots.get(0), true));
				screens.put(name, d);
				screenOf.put(d, name);
				pageOf.put(name, c.hasAttribute("state-of") ? c.getAttribute("state-of") : name);
				if (c.hasAttribute("alert")) {
					alerts.put(name, c.getAttribute("alert"));
				}
			}
		}

		/** Enters a screen; its alert, if it has one, is open again. */
		void show(String name) {
			if (!screens.containsKey(name)) {
				throw new WireError(13, "goto names an unknown screen: " + name);
			}
			current = name;
			alert = alerts.get(name);
		}

		Document screen() {
			return screens.get(current);
		}

		Object command(String method, List<String> r, Map<String, Object> a) throws Exception {
			if (r.size() >= 2 && r.get(0).equals("element")) {
				return elementCommand(method, element(r.get(1)), String.join("/", r.subList(2, r.size())), a);
			}
			switch (method + " " + String.join("/", r)) {
				case "GET ":
					return caps;
				// Timeouts are accepted and ignored, so an implicit wait has no effect: a lookup
				// that misses fails at once instead of retrying until the wait runs out. Button
				// down and up are accepted and ignored the same way.
				case "POST timeouts":
				case "POST timeouts/implicit_wait":
				case "POST timeouts/async_script":
				case "POST buttondown":
				case "POST buttonup":
					return null;
				case "POST element":
					return ref(findOne(screen(), a));
				case "POST elements":
					return refs(find(screen(), a));
				case "POST execute":
					String script = str(a.get("script"));
					if (script.trim().equals("mobile: longClick")) {
						// A long click acts as a press: on the element it names (ele), else at its x and y.
						Map<?, ?> opt = (Map<?, ?>) list(a.get("args")).get(0);
						if (opt.get("ele") != null) {
							click(element(str(opt.get("ele"))));
						} else {
							clickAt(num(opt.get("x")), num(opt.get("y")));
						}
						return null;
					}
					// Any other mobile: command is accepted and does nothing, where a real server
					// would carry it out or reject it.
					if (script.trim().startsWith("mobile:")) {
						return null;
					}
					throw new WireError(13, "only 'mobile:' scripts are accepted here: " + script);
				case "POST touch/perform":
					touch(List.of(a.get("actions")));
					return null;
				case "POST touch/multi/perform":
					touch(list(a.get("actions")));
					return null;
				case "POST moveto":
					moveTo(a);
					return null;
				case "POST click":
					clickAt(mouseX, mouseY);
					return null;
				// Close, launch and reset all reread the model and return to the first screen,
				// dropping typed text and any open alert state, so the app is never left closed
				// here.
				case "POST appium/app/close":
				case "POST appium/app/launch":
				case "POST appium/app/reset":
					load();
					return null;
				case "GET alert_text":
					return openAlert();
				case "POST accept_alert":
				// Accepting and dismissing behave alike: both only close the alert and leave the
				// current screen as it is.
				case "POST dismiss_alert":
					openAlert();
					alert = null;
					return null;
				case "GET screenshot":
					// The screenshot is a drawing of the model's current screen, not a capture
					// from a device.
					return screenshot();
				case "GET source":
					return source();
				default:
					throw unknown(method, List.of("session", id, String.join("/", r)));
			}
		}

		Object elementCommand(String method, Element e, String sub, Map<String, Object> a) {
			switch (method + " " + sub) {
				case "POST click":
					click(e);
					return null;
				case "POST clear":
					// Clearing and typing only change a model attribute; nothing checks whether
					// the element is editable, enabled or displayed.
					e.setAttribute(valueAttribute(e), "");
					return null;
				case "POST value":
					StringBuilder typed = new StringBuilder();
					for (Object o : list(a.get("value"))) {
						for (char ch : str(o).toCharArray()) {
							if (ch < '\uE000' || ch > '\uE05F') {
								typed.append(ch); // Selenium's Keys (\uE000…) type nothing here
							}
						}
					}
					String at = valueAttribute(e);
					e.setAttribute(at, e.getAttribute(at) + typed);
					return null;
				case "GET text":
					return text(e);
				case "GET enabled":
					// An element without an enabled or displayed attribute counts as enabled and
					// displayed.
					return !"false".equals(e.getAttribute("enabled"));
				case "GET selected":
					return "true".equals(e.getAttribute("selected"));
				case "GET displayed":
					return !"false".equals(e.getAttribute("displayed"));
				case "GET location":
					// An element with no bounds of its own reports its nearest ancestor's, or the
					// whole 320x480 screen when none has any.
					int[] b = bounds(e);
					return Map.of("x", b[0], "y", b[1]);
				case "GET size":
					b = bounds(e);
					return Map.of("width", b[2] - b[0], "height", b[3] - b[1]);
				case "GET name":
					return e.getTagName();
				case "POST element":
					return ref(findOne(e, a));
				case "POST elements":
					return refs(find(e, a));
				default:
					if (method.equals("GET") && sub.startsWith("attribute/")) {
						return attr(e, sub.substring("attribute/".length()));
					}
					if (method.equals("GET") && sub.startsWith("equals/")) {
						return element(sub.substring("equals/".length())) == e;
					}
					throw unknown(method, List.of("session", id, "element", elementIds.get(e), sub));
			}
		}

		// ---- elements and lookups

		/**
		 * A held element of another state of the current page (screens with one state-of="page") is read
		 * as its twin, the element at the same place in the current state, as a live view would be.
		 */
		Element element(String eid) {
			// Element ids are small per-session counters, and a held element is never reported
			// stale: one from a screen no longer shown still resolves to its old node, where a
			// real server would report a stale or unknown element.
			Element e = elements.get(eid);
			if (e == null) {
				throw new WireError(10, "unknown element id: " + eid);
			}
			String from = screenOf.get(e.getOwnerDocument());
			if (!current.equals(from) && pageOf.get(current).equals(pageOf.get(from))) {
				Element twin = twin(e, screen());
				return twin != null ? twin : e;
			}
			return e;
		}

		static Element twin(Element e, Document state) {
			if (!(e.getParentNode() instanceof Element)) {
				return state.getDocumentElement();
			}
			Element parent = twin((Element) e.getParentNode(), state);
			int i = children((Element) e.getParentNode()).indexOf(e);
			List<Element> kids = parent == null ? List.of() : children(parent);
			return i < kids.size() ? kids.get(i) : null;
		}

		Map<String, Object> ref(Element e) {
			String eid = elementIds.computeIfAbsent(e, k -> String.valueOf(elementIds.size() + 1));
			elements.put(eid, e);
			return Map.of("ELEMENT", eid);
		}

		List<Object> refs(List<Element> es) {
			List<Object> out = new ArrayList<>();
			for (Element e : es) {
				out.add(ref(e));
			}
			return out;
		}

		Element findOne(Node scope, Map<String, Object> a) {
			List<Element> found = find(scope, a);
			if (found.isEmpty()) {
				throw new WireError(7, "no such element: " + a.get("using") + " '" + a.get("value") + "' on screen '" + current + "'");
			}
			return found.get(0);
		}

		/** Elements below scope (the screen's Document, or an element) that match {using, value}. */
		List<Element> find(Node scope, Map<String, Object> a) {
			String using = str(a.get("using"));
			String v = str(a.get("value"));
			Predicate<Element> test;
			switch (using) {
				case "id":
					test = e -> v.equals(attr(e, "resource-id")) || e.getAttribute("resource-id").endsWith(":id/" + v)
							|| v.equals(attr(e, "name"));
					break;
				case "name":
					test = e -> v.equals(attr(e, "name")) || v.equals(attr(e, "content-desc")) || v.equals(attr(e, "text"))
							|| v.equals(attr(e, "label"));
					break;
				case "accessibility id":
					test = e -> v.equals(attr(e, "name")) || v.equals(attr(e, "content-desc"));
					break;
				case "class name":
					test = e -> v.equals(e.getTagName());
					break;
				case "-android uiautomator":
					test = uiSelector(v);
					break;
				case "xpath":
					return xpath(scope, v);
				default:
					throw new WireError(13, "unsupported locator strategy: " + using);
			}
			List<Element> out = new ArrayList<>();
			for (Element e : descendants(scope)) {
				if (test.test(e)) {
					out.add(e);
				}
			}
			return out;
		}

		List<Element> xpath(Node scope, String expr) {
			NodeList nodes;
			try {
				nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(expr, scope, XPathConstants.NODESET);
			} catch (XPathExpressionException ex) {
				throw new WireError(13, "bad xpath '" + expr + "': " + ex.getMessage());
			}
			List<Element> out = new ArrayList<>();
			for (int i = 0; i < nodes.getLength(); i++) {
				if (nodes.item(i) instanceof Element && within(nodes.item(i), scope)) {
					out.add((Element) nodes.item(i));
				}
			}
			return out;
		}

		static final Pattern UI_TEXT = Pattern.compile("\\s*new\\s+UiSelector\\(\\)\\s*\\.text\\(\\s*\"((?:[^\"\\\\]|\\\\.)*)\"\\s*\\)\\s*;?\\s*");
		static final Pattern UI_ANY = Pattern.compile("\\s*new\\s+UiSelector\\(\\)(\\s*\\.\\w+\\(.*\\))*\\s*;?\\s*");

		/** Only new UiSelector().text("…") can match; other well-formed selectors find nothing. */
		Predicate<Element> uiSelector(String v) {
			Matcher m = UI_TEXT.matcher(v);
			if (m.matches()) {
				String text = m.group(1).replaceAll("\\\\(.)", "$1");
				return e -> text.equals(attr(e, "text"));
			}
			if (UI_ANY.matcher(v).matches()) {
				return e -> false;
			}
			throw new WireError(13, "could not parse UiSelector: " + v);
		}

		// ---- clicks, touches, mouse

		/** An element click: follow goto on the element or on its nearest ancestor having one. */
		void click(Element e) {
			// Clicking an element with no goto on itself or any ancestor does nothing, whatever
			// kind of element it is.
			for (Node n = e; n instanceof Element; n = n.getParentNode()) {
				if (((Element) n).hasAttribute("goto")) {
					show(((Element) n).getAttribute("goto"));
					return;
				}
			}
		}

		/** A click at a point hits the last (deepest) displayed element of the screen whose own bounds hold it. */
		void clickAt(double x, double y) {
			Element hit = null;
			for (Element e : descendants(screen())) {
				int[] b = bounds(e);
				if (e.hasAttribute("bounds") && x >= b[0] && x < b[2] && y >= b[1] && y < b[3] && !"false".equals(e.getAttribute("displayed"))) {
					hit = e;
				}
			}
			if (hit != null) {
				click(hit);
			}
		}

		/** One chain with a press/tap/longPress and no moveTo is a click; swipes and 2+ fingers do nothing. */
		void touch(List<Object> chains) {
			if (chains.size() != 1) {
				return;
			}
			Map<?, ?> press = null;
			for (Object o : list(chains.get(0))) {
				String action = str(((Map<?, ?>) o).get("action"));
				if (action.equals("moveTo")) {
					return;
				}
				if (press == null && (action.equals("press") || action.equals("tap") || action.equals("longPress"))) {
					press = (Map<?, ?>) o;
				}
			}
			if (press == null) {
				return;
			}
			Map<?, ?> opt = press.get("options") instanceof Map ? (Map<?, ?>) press.get("options") : Map.of();
			Object el = opt.get("element");
			boolean xy = opt.get("x") != null || opt.get("y") != null;
			double x = num(opt.get("x"));
			double y = num(opt.get("y"));
			if (el != null && !xy) {
				click(element(eid(el)));
			} else if (el != null) {
				int[] b = bounds(element(eid(el)));
				clickAt(b[0] + x, b[1] + y);
			} else if (xy) {
				clickAt(x, y);
			}
		}

		/** Selenium Actions: remember the pointer; POST click then clicks there. */
		void moveTo(Map<String, Object> a) {
			boolean offsets = a.get("xoffset") != null || a.get("yoffset") != null;
			double dx = num(a.get("xoffset"));
			double dy = num(a.get("yoffset"));
			if (a.get("element") != null) {
				int[] b = bounds(element(eid(a.get("element"))));
				mouseX = offsets ? b[0] + dx : (b[0] + b[2]) / 2.0;
				mouseY = offsets ? b[1] + dy : (b[1] + b[3]) / 2.0;
			} else {
				mouseX += dx;
				mouseY += dy;
			}
		}

		String openAlert() {
			if (alert == null) {
				throw new WireError(27, "no alert open");
			}
			return alert;
		}

		// ---- what the phone shows

		String source() throws Exception {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(screen()), new StreamResult(w));
			return w.toString();
		}

		/** A deterministic drawing of the screen: its tint, outlines, texts, and a colour bar per text. */
		String screenshot() throws IOException {
			// The image size comes from the first screen's root bounds (320x480 when it has none),
			// so every screenshot has the same size whichever screen is shown.
			int[] size = bounds(screens.get(first).getDocumentElement());
			int w = size[2] - size[0] > 0 ? size[2] - size[0] : 320;
			int h = size[3] - size[1] > 0 ? size[3] - size[1] : 480;
			BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
			g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
			// A light background tinted by the screen's name: two screens never draw alike.
			g.setColor(new Color(0xC0C0C0 | colour(current).getRGB() & 0x3F3F3F));
			g.fillRect(0, 0, w, h);
			Map<String, Integer> lines = new HashMap<>();
			Element root = screen().getDocumentElement();
			for (Element e : descendants(screen())) {
				if ("false".equals(e.getAttribute("displayed"))) {
					continue;
				}
				int[] b = bounds(e);
				if (e.hasAttribute("bounds") || e == root) {
					g.setColor(Color.GRAY);
					g.drawRect(b[0], b[1], Math.max(0, b[2] - b[0] - 1), Math.max(0, b[3] - b[1] - 1));
				}
				String t = text(e);
				if (!t.isEmpty()) {
					int line = lines.merge(Arrays.toString(b), 1, Integer::sum) - 1;
					label(g, t, b[0] + 3, b[1] + 3 + 16 * line, b[2] - b[0] - 6);
				}
			}
			if (alert != null) {
				int bx = w / 8, by = h / 3, bw = w * 3 / 4, bh = 60;
				g.setColor(new Color(0xEEEEEE));
				g.fillRect(bx, by, bw, bh);
				g.setColor(Color.BLACK);
				g.drawRect(bx, by, bw - 1, bh - 1);
				label(g, alert, bx + 6, by + 8, bw - 12);
			}
			g.dispose();
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(img, "png", png);
			return Base64.getEncoder().encodeToString(png.toByteArray());
		}

		static void label(Graphics2D g, String t, int x, int y, int width) {
			g.setColor(Color.BLACK);
			try {
				g.drawString(t, x, y + 10);
			} catch (Throwable ignored) {
				// no usable font: the colour bar below still tells texts apart
			}
			g.setColor(colour(t));
			g.fillRect(x, y + 12, Math.max(2, Math.min(30, width)), 3);
		}

		static Color colour(String s) {
			return new Color(((s.hashCode() * 0x9E3779B1) >>> 8) & 0x7F7F7F);
		}
	}

	// ---------------------------------------------------------------- DOM helpers

	static List<Element> children(Element parent) {
		List<Element> out = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				out.add((Element) n);
			}
		}
		return out;
	}

	/** Elements below node (a Document includes its root element), in document order. */
	static List<Element> descendants(Node node) {
		List<Element> out = new ArrayList<>();
		for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				out.add((Element) n);
				out.addAll(descendants(n));
			}
		}
		return out;
	}

	static boolean within(Node n, Node scope) {
		for (Node p = n.getParentNode(); p != null; p = p.getParentNode()) {
			if (p == scope) {
				return true;
			}
		}
		return false;
	}

	static String attr(Element e, String name) {
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	/** Typed text lives in 'text' on Android widgets, in 'value' elsewhere (iOS). */
	static String valueAttribute(Element e) {
		return e.getTagName().startsWith("android.") ? "text" : "value";
	}

	static String text(Element e) {
		for (String n : new String[] {"text", "value", "label", "name"}) {
			if (e.hasAttribute(n)) {
				return e.getAttribute(n);
			}
		}
		return "";
	}

	static final Pattern BOUNDS = Pattern.compile("\\[(-?\\d+),(-?\\d+)\\]\\[(-?\\d+),(-?\\d+)\\]");

	/** {x1, y1, x2, y2}: own bounds, else the nearest ancestor's, else the whole 320x480 screen. */
	static int[] bounds(Element e) {
		for (Node n = e; n instanceof Element; n = n.getParentNode()) {
			String b = ((Element) n).getAttribute("bounds").replace(" ", "");
			if (!b.isEmpty()) {
				Matcher m = BOUNDS.matcher(b);
				if (!m.matches()) {
					throw new WireError(13, "bad bounds '" + b + "' on <" + ((Element) n).getTagName() + ">");
				}
				int[] r = new int[4];
				for (int i = 0; i < 4; i++) {
					r[i] = Integer.parseInt(m.group(i + 1));
				}
				return r;
			}
		}
		return new int[] {0, 0, 320, 480};
	}

	// ---------------------------------------------------------------- small value helpers

	static String str(Object o) {
		return o == null ? "" : String.valueOf(o);
	}

	static double num(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : o == null ? 0 : Double.parseDouble(o.toString());
	}

	static List<Object> list(Object o) {
		return o instanceof List ? new ArrayList<>((List<?>) o) : o == null ? List.of() : List.of(o);
	}

	/** An element reference as clients send it: a bare id, or {"ELEMENT": id}. */
	static String eid(Object o) {
		return o instanceof Map ? str(((Map<?, ?>) o).get("ELEMENT")) : Json.write(o).replace("\"", "");
	}

	// ---------------------------------------------------------------- JSON

	static class Json {
		final String s;
		int i;

		Json(String s) {
			this.s = s;
		}

		static Object parse(String s) {
			Json j = new Json(s);
			Object v = j.value();
			j.ws();
			if (j.i != s.length()) {
				throw j.error("trailing characters");
			}
			return v;
		}

		WireError error(String what) {
			return new WireError(13, "bad JSON (" + what + ") at " + i);
		}

		void ws() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
				i++;
			}
		}

		boolean eat(char c) {
			ws();
			if (i < s.length() && s.charAt(i) == c) {
				i++;
				return true;
			}
			return false;
		}

		void expect(char c) {
			if (!eat(c)) {
				throw error("expected '" + c + "'");
			}
		}

		Object value() {
			ws();
			if (i >= s.length()) {
				throw error("unexpected end");
			}
			char c = s.charAt(i);
			if (c == '{') {
				i++;
				Map<String, Object> m = new LinkedHashMap<>();
				if (eat('}')) {
					return m;
				}
				do {
					ws();
					String k = string();
					expect(':');
					m.put(k, value());
				} while (eat(','));
				expect('}');
				return m;
			}
			if (c == '[') {
				i++;
				List<Object> l = new ArrayList<>();
				if (eat(']')) {
					return l;
				}
				do {
					l.add(value());
				} while (eat(','));
				expect(']');
				return l;
			}
			if (c == '"') {
				return string();
			}
			for (String word : new String[] {"true", "false", "null"}) {
				if (s.startsWith(word, i)) {
					i += word.length();
					return word.equals("null") ? null : Boolean.valueOf(word);
				}
			}
			int start = i;
			while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
				i++;
			}
			try {
				return Double.parseDouble(s.substring(start, i));
			} catch (NumberFormatException e) {
				throw error("bad value");
			}
		}

		String string() {
			if (i >= s.length() || s.charAt(i) != '"') {
				throw error("expected string");
			}
			i++;
			StringBuilder b = new StringBuilder();
			while (true) {
				if (i >= s.length()) {
					throw error("unterminated string");
				}
				char c = s.charAt(i++);
				if (c == '"') {
					return b.toString();
				}
				if (c != '\\') {
					b.append(c);
					continue;
				}
				char e = s.charAt(i++);
				switch (e) {
					case 'n' -> b.append('\n');
					case 't' -> b.append('\t');
					case 'r' -> b.append('\r');
					case 'b' -> b.append('\b');
					case 'f' -> b.append('\f');
					case 'u' -> {
						b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
						i += 4;
					}
					default -> b.append(e);
				}
			}
		}

		static String write(Object v) {
			StringBuilder b = new StringBuilder();
			write(b, v);
			return b.toString();
		}

		static void write(StringBuilder b, Object v) {
			if (v == null) {
				b.append("null");
			} else if (v instanceof String) {
				quote(b, (String) v);
			} else if (v instanceof Double || v instanceof Float) {
				double d = ((Number) v).doubleValue();
				b.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d));
			} else if (v instanceof Number || v instanceof Boolean) {
				b.append(v);
			} else if (v instanceof Map) {
				b.append('{');
				String sep = "";
				for (Map.Entry<?, ?> en : ((Map<?, ?>) v).entrySet()) {
					b.append(sep);
					quote(b, String.valueOf(en.getKey()));
					b.append(':');
					write(b, en.getValue());
					sep = ",";
				}
				b.append('}');
			} else if (v instanceof List) {
				b.append('[');
				String sep = "";
				for (Object o : (List<?>) v) {
					b.append(sep);
					write(b, o);
					sep = ",";
				}
				b.append(']');
			} else {
				quote(b, v.toString());
			}
		}

		/** Everything outside printable ASCII goes out as \\uXXXX, so no charset can garble it. */
		static void quote(StringBuilder b, String s) {
			b.append('"');
			for (char c : s.toCharArray()) {
				if (c == '"' || c == '\\') {
					b.append('\\').append(c);
				} else if (c < 0x20 || c > 0x7e) {
					b.append(String.format("\\u%04x", (int) c));
				} else {
					b.append(c);
				}
			}
			b.append('"');
		}
	}
}
