/*
 * Provides static checks used before writing downloaded content or trusting another app. It picks
 * a download directory and rejects relative paths that are empty, absolute or contain "..". It
 * accepts paths only strictly inside a fixed set of app-internal directory prefixes, and verifies
 * an installed package by hashing its signing certificates. Every method is stateless and reads
 * only the constant collections declared here, so calls can come in any order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * 다운로드 안전성 검사 유틸리티.
 */
public abstract class DownloadSecurity {
    
    /// 앱 전용 다운로드 경로 반환
    public static File getDownloadsDir(Context context) {
        // External app-specific storage can be unavailable, and then getExternalFilesDir returns
        // null; in that case a "downloads" folder under internal files storage is used instead,
        // and that fallback File is not created here.
        File dir = context.getExternalFilesDir("downloads");
        return dir == null ? new File(context.getFilesDir(), "downloads") : dir;
    }
    
    /// 상대 경로 안전성 검사
    public static boolean isSafeRelativePath(String relPath) {
        // Checks run in order: empty, then a leading slash, then ".." anywhere in the string, so
        // "a/..b" is refused along with "../x".
        if (relPath.length() == 0) return false;
        if (StringsKt.startsWith(relPath, '/', false)) return false;
        return !StringsKt.contains(relPath, "..", false);
    }
    
    /**
     * Each prefix ends with a slash, so "databases" alone or "databasesX/a" never matches.
     */
    public static final List<String> protectedDirPrefixes = kotlin.collections.CollectionsKt.listOf(
        new String[]{ "shared_prefs/", "databases/", "datastore/", "files/jssrc/" }
    );
    
    /// 보호 디렉토리 내 안전한 하위 경로인지 검사 (디렉토리 자체 불가)
    public static boolean isSafeProtectedPath(String relPath) {
        if (relPath.length() == 0 || StringsKt.startsWith(relPath, '/', false) || StringsKt.contains(relPath, "..", false)) return false;
        for (String prefix : (Iterable<String>) protectedDirPrefixes) {
            // The length test refuses the directory itself: "shared_prefs/" (13 chars) fails,
            // while "shared_prefs/a.xml" (18 chars) passes; the first matching prefix returns
            // true.
            if (StringsKt.startsWith(relPath, prefix, false) && relPath.length() > prefix.length()) return true;
        }
        return false;
    }
    
    public static final List<String> trustedPackages = kotlin.collections.CollectionsKt.listOf("com.qsreod");
    
    /**
     * Entries are lowercase 64-character hex SHA-256 digests of signing certificates.
     * isTrustedPackage compares them by exact string equality, so they must stay lowercase with no
     * separators.
     */
    public static final Set<String> trustedSignatureHashes = kotlin.collections.ArraysKt.toSet(
        new String[]{ "8e996d59d6426e5cc56bc29cd273d753588378017228d6b79ae5bfa92a8ed26c", "88d12ad6440536f5a7a45f0025f0584f1c6a4635a198053d1311d30578a7012d", "42e815dd0b1eed89d7a112cc335a12bfdd3ec37ca58c61065125e9d36bc3bad9", "e5329cc7d5ab96c0d81cbd4004326c75e209ea46ac81d982c74dd12e01410cee" }
    );
    
    /// 신뢰된 패키지 및 서명 검증
    public static boolean isTrustedPackage(Context context, String pkg) {
        try {
            PackageManager pm = context.getPackageManager();
            List<byte[]> signers;
            // On API 28 and above, SigningInfo is used. With multiple signers, every current
            // signer is checked; otherwise the whole signing certificate history is checked, so a
            // package whose lineage includes a listed certificate is accepted. Older APIs read the
            // plain signatures array.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo si = info.signingInfo;
                // A null signingInfo yields no signers, so the loop below never runs and the
                // result is false.
                if (si == null) {
                    signers = EmptyList.INSTANCE;
                } else {
                    Signature[] sigs;
                    if (si.hasMultipleSigners()) {
                        sigs = si.getApkContentsSigners();
                        if (sigs == null) sigs = new Signature[0];
                        List<byte[]> list = new ArrayList<>(sigs.length);
                        for (Signature s : sigs) list.add(s.toByteArray());
                        signers = list;
                    } else {
                        sigs = si.getSigningCertificateHistory();
                        if (sigs == null) sigs = new Signature[0];
                        List<byte[]> list = new ArrayList<>(sigs.length);
                        for (Signature s : sigs) list.add(s.toByteArray());
                        signers = list;
                    }
                }
            } else {
                PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                Signature[] sigs = info.signatures;
                if (sigs == null) sigs = new Signature[0];
                List<byte[]> list = new ArrayList<>(sigs.length);
                for (Signature s : sigs) list.add(s.toByteArray());
                signers = list;
            }
            
            // Each signer is hashed on its own, and the first match returns true; an empty signer
            // list falls through to false.
            for (byte[] signerBytes : signers) {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] hash = md.digest(signerBytes);
                
                // 바이트 배열을 16진수 문자열로 변환
                StringBuilder sb = new StringBuilder();
                int index = 0;
                for (byte b : hash) {
                    index++;
                    if ((index - 1) > 0) sb.append("");
                    // %02x on a Byte prints it unsigned, with a leading zero and in lowercase:
                    // 0x0A gives "0a" and -1 gives "ff", so 32 digest bytes make 64 characters.
                    sb.append(String.format("%02x", new Object[]{ Byte.valueOf(b) }));
                }
                sb.append("");
                
                String hex = sb.toString();
                if (trustedSignatureHashes.contains(hex)) return true;
            }
        } catch (Throwable e) {
            // Any failure, such as a package that is not installed, is reported as untrusted
            // instead of being thrown.
            return false;
        }
        return false;
    }
}
