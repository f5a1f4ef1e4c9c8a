// Replaces HttpUtils2Service of B4A's HttpUtils2 library (a service module in the app's package):
// it does each job's POST on a thread of its own and raises JobDone on the main looper. The system
// property cross.promo.url (e.g. http://127.0.0.1:PORT), when set, replaces the scheme, host and
// port of every requested URL.
package com.ixletro.cross;

import anywheresoftware.b4a.BA;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httputils2service {

public static String  _process_globals() throws Exception{
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
new Thread(() -> _ejecuta(_job), "httpjob " + _job._jobname).start();
return "";
}
private static void _ejecuta(final httpjob _job) {
try {
URL _u = new URL(_job._url);
String _host = System.getProperty("cross.promo.url");
if (_host != null) {
// getFile keeps path and query, so a request for /promo/tiempos.php?a=1 on any host goes to that
// path and query on the given host; a path in cross.promo.url is replaced.
_u = new URL(new URL(_host), _u.getFile());
}
HttpURLConnection _c = (HttpURLConnection) _u.openConnection();
_c.setConnectTimeout(5000);
_c.setReadTimeout(5000);
_c.setRequestMethod("POST");
_c.setDoOutput(true);
_c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
try (OutputStream _o = _c.getOutputStream()) {
_o.write(_job._body.getBytes(StandardCharsets.UTF_8));
}
int _code = _c.getResponseCode();
InputStream _in = _code / 100 == 2 ? _c.getInputStream() : _c.getErrorStream();
String _text = _in == null ? "" : new String(_in.readAllBytes(), StandardCharsets.UTF_8);
_c.disconnect();
_job._success = _code / 100 == 2;
if (_job._success) {
_job._respuesta = _text;
} else {
_job._errormessage = _text.isEmpty() ? "HTTP " + _code : _text;
}
} catch (Exception e) {
_job._success = false;
_job._errormessage = e.toString();
}
BA.handler.post(() -> _completejob(_job));
}
// Runs on the main looper; resumes a WaitFor("jobdone", ...) on this job.
private static void _completejob(httpjob _job) {
BA.LogInfo("httpjob " + _job._url + " success: " + _job._success + (_job._success ? "" : " " + _job._errormessage));
_job._targetba.raiseEvent(_job, "jobdone", _job);
}
}
