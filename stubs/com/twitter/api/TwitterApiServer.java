// Stand-in for the Twitter API server, which can't be had here: a small HTTP server on 127.0.0.1
// (an ephemeral port) that does the OAuth 1.0a steps (request token; an authorize page that sends
// the browser straight back to the app's callback with oauth_token and oauth_verifier; access
// token) and status updates, refusing a repeated status with 403 and error 187 as Twitter does.
// Signatures are not checked. start() points twitter4j at it through its system properties.
package com.twitter.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONObject;

import twitter4j.conf.ConfigurationContext;

public final class TwitterApiServer implements HttpHandler {

	private static final long USER_ID = 100001L;
	private static final String SCREEN_NAME = "viewer";
	private static TwitterApiServer running;

	/** Each status posted, oldest first. */
	public final List<String> statuses = Collections.synchronizedList(new ArrayList<String>());

	private final HttpServer server;
	private final SecureRandom random = new SecureRandom();
	private final Map<String, String> callbacks = new HashMap<String, String>();
	private final Map<String, String> verifiers = new HashMap<String, String>();
	private final Set<String> accessTokens = new HashSet<String>();

	private TwitterApiServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/**
	 * Starts the server once and points twitter4j at it. twitter4j reads its endpoints once, at the
	 * first new TwitterFactory(), so this must run before that. The endpoints are set on each call,
	 * as another class loader's server (a test sandbox's) may have set its own.
	 */
	public static synchronized TwitterApiServer start() throws IOException {
		if (running == null) {
			running = new TwitterApiServer();
		}
		String base = "http://127.0.0.1:" + running.server.getAddress().getPort() + "/";
		System.setProperty("twitter4j.restBaseURL", base + "1.1/");
		System.setProperty("twitter4j.oauth.requestTokenURL", base + "oauth/request_token");
		System.setProperty("twitter4j.oauth.authorizationURL", base + "oauth/authorize");
		System.setProperty("twitter4j.oauth.accessTokenURL", base + "oauth/access_token");
		System.setProperty("twitter4j.oauth.authenticationURL", base + "oauth/authenticate");
		if (!ConfigurationContext.getInstance().getRestBaseURL().equals(System.getProperty("twitter4j.restBaseURL"))) {
			throw new IllegalStateException("twitter4j read its endpoints before the stand-in started");
		}
		return running;
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = params(exchange);
		String path = exchange.getRequestURI().getPath();
		String token = params.get("oauth_token");
		if (path.equals("/oauth/request_token") && params.containsKey("oauth_consumer_key")
				&& params.containsKey("oauth_callback")) {
			String requestToken = newToken();
			callbacks.put(requestToken, params.get("oauth_callback"));
			verifiers.put(requestToken, newToken());
			send(exchange, 200, "oauth_token=" + requestToken + "&oauth_token_secret=" + newToken()
					+ "&oauth_callback_confirmed=true");
		} else if ((path.equals("/oauth/authorize") || path.equals("/oauth/authenticate"))
				&& callbacks.containsKey(token)) {
			// The user signs in and allows the app at once.
			String callback = callbacks.get(token);
			exchange.getResponseHeaders().set("Location", callback + (callback.contains("?") ? "&" : "?")
					+ "oauth_token=" + encode(token) + "&oauth_verifier=" + encode(verifiers.get(token)));
			send(exchange, 302, "");
		} else if (path.equals("/oauth/access_token") && verifiers.containsKey(token)
				&& verifiers.get(token).equals(params.get("oauth_verifier"))) {
			callbacks.remove(token);
			verifiers.remove(token);
			String accessToken = newToken();
			accessTokens.add(accessToken);
			send(exchange, 200, "oauth_token=" + accessToken + "&oauth_token_secret=" + newToken()
					+ "&user_id=" + USER_ID + "&screen_name=" + SCREEN_NAME);
		} else if (path.startsWith("/oauth/")) {
			sendError(exchange, 401, 89, "Invalid or expired token.");
		} else if (!path.equals("/1.1/statuses/update.json")) {
			// Every REST path but statuses/update answers 404 here, including ones Twitter serves,
			// such as account/verify_credentials.json.
			sendError(exchange, 404, 34, "Sorry, that page does not exist.");
		} else if (!accessTokens.contains(token)) {
			sendError(exchange, 401, 89, "Invalid or expired token.");
		} else if (statuses.contains(params.get("status"))) {
			sendError(exchange, 403, 187, "Status is a duplicate.");
		} else {
			// No length limit is enforced, while Twitter refuses a status over its character
			// limit.
			statuses.add(params.get("status"));
			SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			// The id is the status's place in statuses, 1 for the first, and the answer lacks most
			// of Twitter's tweet fields, id_str among them.
			send(exchange, 200, "{\"id\":" + statuses.size() + ",\"text\":" + JSONObject.quote(params.get("status"))
					+ ",\"created_at\":\"" + format.format(new Date()) + "\",\"user\":{\"id\":" + USER_ID
					+ ",\"screen_name\":\"" + SCREEN_NAME + "\"}}");
		}
	}

	/** The parameters of the query, the form body and the OAuth Authorization header together. */
	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		String header = exchange.getRequestHeaders().getFirst("Authorization");
		String[] sources = { exchange.getRequestURI().getRawQuery(),
				new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
				header == null ? null : header.replaceFirst("^OAuth ", "").replace("\"", "") };
		for (String source : sources) {
			if (source != null && !source.isEmpty()) {
				for (String pair : source.split("[&,]")) {
					String[] keyValue = pair.trim().split("=", 2);
					params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
							keyValue.length < 2 ? "" : URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
				}
			}
		}
		return params;
	}

	private String newToken() {
		return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
	}

	private static String encode(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	private static void sendError(HttpExchange exchange, int status, int code, String message) throws IOException {
		send(exchange, status, "{\"errors\":[{\"code\":" + code + ",\"message\":\"" + message + "\"}]}");
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
