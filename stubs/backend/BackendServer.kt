// Stand-in for the location finder's backend (com.brilarel.remote.Api) and the radar's IP-country
// lookup (app.ipinfo.IpApiClient): a small HTTP server on the JDK's com.sun.net.httpserver that
// keeps users, tokens, follow permissions and last locations in memory. Written from the app's
// calls. Run it on this machine with `main` (port 8080, the port the app's settings name); tests
// start it on 127.0.0.1 with a free port and point BaseRepository.baseUrl at it.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.round
import kotlin.random.Random

class BackendServer(private val host: String = "127.0.0.1", port: Int = 0) {

    private class Account(
        val id: String,
        val phoneNumber: String,
        var username: String,
        var consentType: String,
        var registrationToken: String?,
        var apiToken: String,
        var location: Map<String, Any?>? = null,
    )

    private class Permission(
        val id: String,
        val from: String,
        val to: String,
        var status: String,
        var followType: String,
        val createdDate: String,
        var updatedDate: String,
    )

    private class Failure(val code: Int, message: String) : Exception(message)

    /** eventor/active: "NONE" registers without a PIN; any other value sends one (see sentCode). */
    @Volatile var validation = "NONE"
    @Volatile var secondsRequiredPerFollow = 10
    @Volatile var secondsRequiredPerLocation = 60
    @Volatile var eventorStatus = "ACTIVE"

    /** The IP-country table of the `json` lookup; the last row holding an address answers for it. */
    val ipRanges: MutableList<IpRange> = IpRange.TABLE.lines().filter { it.isNotBlank() }
        .map { IpRange.parse(it) }.toMutableList()

    private val gson = Gson()
    private val lock = Any()
    private val accounts = LinkedHashMap<String, Account>()
    private val permissions = LinkedHashMap<String, Permission>()
    private val pendingCodes = HashMap<String, String>()
    private val liveFollows = HashMap<String, MutableSet<String>>()

    private val threads = Executors.newFixedThreadPool(4)
    private val server: HttpServer = HttpServer.create(InetSocketAddress(host, port), 0).apply {
        executor = threads
        createContext("/") { exchange -> handle(exchange) }
    }

    val baseUrl: String
        get() = "http://$host:${server.address.port}/"

    fun start(): BackendServer = apply { server.start() }

    fun stop() {
        server.stop(0)
        threads.shutdownNow()
    }

    /** The PIN the last auth/preregister sent to this phone number (the stand-in's SMS outbox). */
    fun sentCode(phoneNumber: String): String? = synchronized(lock) { pendingCodes[normalize(phoneNumber)] }

    private fun handle(exchange: HttpExchange) {
        val (code, answer) = try {
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
            val path = exchange.requestURI.path.trim('/')
            val token = exchange.requestHeaders.getFirst("X-Token")
            synchronized(lock) { 200 to route(exchange.requestMethod, path, token, json, exchange) }
        } catch (failure: Failure) {
            failure.code to mapOf("error" to failure.message)
        } catch (error: RuntimeException) {
            400 to mapOf("error" to error.toString())
        }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, token: String?, body: JsonObject, exchange: HttpExchange): Any? =
        when ("$method $path") {
            "GET json" -> lookupIp(exchange.remoteAddress.address.hostAddress)
            "GET eventor/active" -> mapOf(
                "secondsRequiredPerFollow" to secondsRequiredPerFollow,
                "secondsRequiredPerLocation" to secondsRequiredPerLocation,
                "status" to eventorStatus,
                "validation" to validation
            )
            "POST auth/preregister" -> preRegister(body.text("phoneNumber") ?: throw Failure(400, "phoneNumber"))
            "POST auth/register" -> register(body)
            "POST location/new" -> saveLocation(caller(token), body)
            "POST location/last" -> lastLocation(caller(token), account(body.text("userId")))
            "POST per/query" -> queryPermissions(caller(token), body.text("type") ?: "to")
            "POST per/new" -> requestPermission(caller(token), body.text("phoneNumber"))
            "POST per/approve" -> answerPermission(caller(token), body.text("permissionId"), "APPROVED")
            "POST per/decline" -> answerPermission(caller(token), body.text("permissionId"), "DECLINED")
            "POST per/remove" -> answerPermission(caller(token), body.text("permissionId"), "REMOVED")
            "POST user/find" -> {
                caller(token)
                body.getAsJsonArray("numbers").mapNotNull { findByPhone(it.asString) }.distinct().map(::userFind)
            }
            "POST user/me" -> me(caller(token))
            "POST user/update" -> updateUser(caller(token), body)
            "POST rt/follow" -> follow(caller(token), account(body.text("userId")), true)
            "POST rt/unfollow" -> follow(caller(token), account(body.text("userId")), false)
            else -> if (method == "GET" && path.startsWith("user/")) {
                caller(token)
                userFind(account(path.removePrefix("user/")))
            } else throw Failure(404, "no such endpoint: $method /$path")
        }

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun now() = Instant.now().toString()

    private fun caller(token: String?): Account =
        accounts.values.firstOrNull { !token.isNullOrEmpty() && it.apiToken == token } ?: throw Failure(401, "invalid X-Token")

    private fun account(id: String?): Account = accounts[id] ?: throw Failure(404, "no such user")

    /** "+44 7700 900123" → "+447700900123". */
    private fun normalize(phoneNumber: String) = "+" + phoneNumber.filter { it.isDigit() }

    /**
     * Phone-book numbers come without country code or with a trunk 0: digits are compared with
     * leading zeros dropped, and a number of 6 or more digits matches the end of a stored one.
     */
    private fun findByPhone(phoneNumber: String?): Account? {
        val digits = phoneNumber.orEmpty().filter { it.isDigit() }.trimStart('0')
        if (digits.isEmpty()) return null
        return accounts.values.firstOrNull { it.phoneNumber == "+$digits" }
            ?: accounts.values.firstOrNull { digits.length >= 6 && it.phoneNumber.endsWith(digits) }
    }

    private fun preRegister(phoneNumber: String): Any {
        val number = normalize(phoneNumber)
        if (!validation.equals("NONE", ignoreCase = true)) {
            pendingCodes[number] = Random.nextInt(1000, 10000).toString()
        }
        return mapOf("phoneNumber" to number)
    }

    private fun register(body: JsonObject): Any {
        val number = normalize(body.text("phoneNumber") ?: throw Failure(400, "phoneNumber"))
        val username = body.text("username")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "username")
        val code = body.text("code")
        if (!validation.equals("NONE", ignoreCase = true)) {
            if (code == null || code != pendingCodes[number]) throw Failure(403, "wrong code")
            pendingCodes.remove(number)
        }
        val consentType = body.text("consentType") ?: "PRIVATE"
        val existing = accounts.values.firstOrNull { it.phoneNumber == number }
        val account = existing?.apply {
            this.username = username
            this.consentType = consentType
            registrationToken = body.text("registrationToken")
            apiToken = UUID.randomUUID().toString()
        } ?: Account(
            UUID.randomUUID().toString().replace("-", "").take(24), number, username, consentType,
            body.text("registrationToken"), UUID.randomUUID().toString()
        ).also { accounts[it.id] = it }
        return mapOf(
            "id" to account.id, "apiToken" to account.apiToken, "username" to account.username,
            "phoneNumber" to account.phoneNumber, "consentType" to account.consentType,
            "registrationToken" to account.registrationToken, "code" to code
        )
    }

    private fun saveLocation(caller: Account, body: JsonObject): Any {
        val location = body.getAsJsonObject("location") ?: throw Failure(400, "location")
        caller.location = mapOf(
            "latitude" to location.get("latitude").asDouble,
            "longitude" to location.get("longitude").asDouble,
            "at" to now()
        )
        return mapOf("message" to "location saved")
    }

    /** The permission caller holds to see target, or null. */
    private fun grant(caller: Account, target: Account): Permission? =
        permissions.values.firstOrNull { it.from == caller.id && it.to == target.id && it.status == "APPROVED" }

    /** Own location as it is; others' exact with an EXACT grant, else to about a kilometre. */
    private fun lastLocation(caller: Account, target: Account): Any {
        val grant = grant(caller, target)
        if (caller !== target && grant == null && target.consentType != "PUBLIC") throw Failure(403, "no permission")
        val location = target.location ?: throw Failure(404, "no location")
        val shown = if (caller === target || grant?.followType == "EXACT") location else location + mapOf(
            "latitude" to round(location["latitude"] as Double * 100) / 100,
            "longitude" to round(location["longitude"] as Double * 100) / 100
        )
        return mapOf("at" to location["at"], "location" to shown)
    }

    private fun perQuery(permission: Permission) = mapOf(
        "_id" to permission.id,
        "from" to permission.from, "from_user" to accounts[permission.from]?.username,
        "to" to permission.to, "to_user" to accounts[permission.to]?.username,
        "status" to permission.status, "followType" to permission.followType,
        "createdDate" to permission.createdDate, "updatedDate" to permission.updatedDate
    )

    private fun queryPermissions(caller: Account, type: String): Any =
        permissions.values.filter { (if (type == "from") it.from else it.to) == caller.id && it.status != "REMOVED" }
            .map(::perQuery)

    /** Asks target for an exact follow; an approved grant is returned as it stands. */
    private fun requestPermission(caller: Account, phoneNumber: String?): Any {
        val target = findByPhone(phoneNumber) ?: throw Failure(404, "no such user")
        if (target === caller) throw Failure(400, "own number")
        val permission = permissions.values.firstOrNull { it.from == caller.id && it.to == target.id }
            ?.apply { if (status != "APPROVED") { status = "PENDING"; updatedDate = now() } }
            ?: Permission(UUID.randomUUID().toString(), caller.id, target.id, "PENDING", "MASKED", now(), now())
                .also { permissions[it.id] = it }
        return perQuery(permission)
    }

    /** Approve or decline: only the one asked. Remove: either side. */
    private fun answerPermission(caller: Account, permissionId: String?, status: String): Any {
        val permission = permissions[permissionId] ?: throw Failure(404, "no such permission")
        val allowed = permission.to == caller.id || (status == "REMOVED" && permission.from == caller.id)
        if (!allowed) throw Failure(403, "not yours")
        permission.status = status
        permission.followType = if (status == "APPROVED") "EXACT" else "MASKED"
        permission.updatedDate = now()
        if (status == "REMOVED") permissions.remove(permission.id)
        return mapOf("status" to status, "type" to permission.followType, "permissionId" to permission.id)
    }

    private fun userFind(account: Account) = mapOf(
        "userId" to account.id, "phoneNumber" to account.phoneNumber,
        "consentType" to account.consentType, "username" to account.username
    )

    private fun me(caller: Account): Any {
        fun list(side: (Permission) -> String, status: String) =
            permissions.values.filter { side(it) == caller.id && it.status == status }.map(::perQuery)
        return mapOf(
            "userId" to caller.id, "username" to caller.username, "phoneNumber" to caller.phoneNumber,
            "consentType" to caller.consentType, "userHasAlreadyRegistration" to true,
            "followers" to list({ it.to }, "APPROVED"),
            "following" to list({ it.from }, "APPROVED"),
            "requests" to list({ it.to }, "PENDING")
        )
    }

    private fun updateUser(caller: Account, body: JsonObject): Any {
        body.text("username")?.takeIf { it.isNotBlank() }?.let { caller.username = it }
        body.text("consentType")?.let { caller.consentType = it }
        return mapOf(
            "id" to caller.id, "username" to caller.username,
            "phoneNumber" to caller.phoneNumber, "consentType" to caller.consentType
        )
    }

    /** Live following of a user's location; answered with an error text where it is not allowed. */
    private fun follow(caller: Account, target: Account, start: Boolean): Any {
        val watchers = liveFollows.getOrPut(target.id) { HashSet() }
        if (!start) {
            watchers.remove(caller.id)
            return mapOf("status" to "UNFOLLOWED")
        }
        if (grant(caller, target) == null && target.consentType != "PUBLIC") {
            return mapOf("status" to "REFUSED", "error" to "no permission to follow ${target.username}")
        }
        watchers.add(caller.id)
        return mapOf("status" to "FOLLOWING")
    }

    private fun lookupIp(address: String): Any {
        val range = ipRanges.lastOrNull { it.contains(address) }
            ?: return mapOf("status" to "fail", "message" to "reserved range", "query" to address)
        if (range.countryCode.isEmpty()) {
            return mapOf("status" to "fail", "message" to range.country, "query" to address)
        }
        return mapOf(
            "status" to "success", "country" to range.country, "countryCode" to range.countryCode,
            "region" to range.region, "regionName" to range.regionName, "city" to range.city,
            "zip" to range.zip, "lat" to range.lat, "lon" to range.lon, "timezone" to range.timezone,
            "isp" to range.isp, "org" to range.org, "query" to address
        )
    }
}

/**
 * One row of the IP-country table: an IPv4 block in CIDR form and where it is. A row with an empty
 * country code marks a block that has no country (private, loopback); its country column holds
 * the reason.
 */
class IpRange(
    val cidr: String, val countryCode: String, val country: String, val region: String,
    val regionName: String, val city: String, val zip: String, val lat: Double, val lon: Double,
    val timezone: String, val isp: String, val org: String,
) {
    private val first: Long
    private val last: Long

    init {
        val (address, bits) = cidr.split("/")
        val size = 1L shl (32 - bits.toInt())
        first = toNumber(address) / size * size
        last = first + size - 1
    }

    fun contains(address: String): Boolean =
        address.count { it == '.' } == 3 && toNumber(address) in first..last

    companion object {
        /** cidr;countryCode;country;region;regionName;city;zip;lat;lon;timezone;isp;org */
        val TABLE = """
            10.0.0.0/8;;private range;;;;;0;0;;;
            127.0.0.0/8;;private range;;;;;0;0;;;
            172.16.0.0/12;;private range;;;;;0;0;;;
            192.168.0.0/16;;private range;;;;;0;0;;;
            8.8.8.0/24;US;United States;CA;California;Mountain View;94043;37.4056;-122.0775;America/Los_Angeles;Google LLC;Google Public DNS
            86.128.0.0/10;GB;United Kingdom;ENG;England;London;EC1A;51.5074;-0.1278;Europe/London;British Telecommunications PLC;BT
        """.trimIndent()

        fun parse(row: String): IpRange {
            val columns = row.trim().split(";")
            return IpRange(
                columns[0], columns[1], columns[2], columns[3], columns[4], columns[5], columns[6],
                columns[7].toDouble(), columns[8].toDouble(), columns[9], columns[10], columns[11]
            )
        }

        private fun toNumber(address: String): Long =
            address.split(".").fold(0L) { number, part -> number * 256 + part.toInt() }
    }
}

/** Serves on this machine: `java … backend.BackendServerKt [port] [validation]`. */
fun main(args: Array<String>) {
    val server = BackendServer("0.0.0.0", args.getOrNull(0)?.toInt() ?: 8080)
    args.getOrNull(1)?.let { server.validation = it }
    server.start()
    println("backend stand-in at ${server.baseUrl}")
}
