package com.veltaren.android.job;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

/**
 * Computes a date-prefixed suffix whose HMAC-SHA256, with the given key, starts with two zero
 * bytes.
 */
public class HashHelper {
    /**
     * This many ranges are submitted per round. With batch = 1000, round i covers indexes 50000*i
     * up to 50000*(i+1).
     */
    private static final int thread     = 50;
    private static final int batch      = 1000;
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US);
    private static final int threadCount = Runtime.getRuntime().availableProcessors();

    /**
     * The result is today's date as yyyyMMdd followed by the found letter suffix, for example
     * "20240101" + "ABC".
     */
    public static String generateHash(String dataReqUrl, String secretKey) {
        String today = dateFormatter.format(LocalDate.now());
        String suffix = generateHash(dataReqUrl, today, secretKey);
        return today + suffix;
    }

    // Searches consecutive index ranges in parallel until a letter suffix gives a matching HMAC.
    public static String generateHash(String dataReqUrl, String today,
            String secretKey) {
        Trace myTrace = FirebasePerformance.startTrace("generateUpowHash");
        String hashSuffix = "";
        // The date is appended to the URL before the letters, so the same URL yields a different
        // suffix each day.
        String input = dataReqUrl.concat(today);
        ExecutorService executorService = Executors.newFixedThreadPool(threadCount);
        int i = 0;
        loop:
        while(true) {
            if (Thread.currentThread().isInterrupted()) {
                executorService.shutdownNow();
                break;
            }

            List<Future<String>> results = new ArrayList<>();

            // Range j covers indexes 1000*j up to 1000*(j+1) (exclusive). Across rounds the ranges
            // never overlap.
            for (int j = i * thread; j < thread * (i + 1); j++) {
                Callable<String> work = new HashHelper.HashCalculatorCallable(batch * j,
                           batch * (j + 1),
                           input,
                           secretKey);
                results.add(executorService.submit(work));
            }
            Iterator<Future<String>> iterator = results.iterator();
            // Futures are checked in the order they were submitted. The first one the check
            // accepts ends the search, and shutdownNow stops the rest.
            while (iterator.hasNext()) {
                Future<String> result = iterator.next();

                try {
                    hashSuffix = result.get();
                    if(StringUtils.isNotEmpty(hashSuffix)) {
                        break loop;
                    }
                } catch (InterruptedException | ExecutionException exception) {
                    Timber.e(exception);
                }
            }

            i++;
        }
        executorService.shutdownNow();
        myTrace.stop();
        return hashSuffix;
    }

    static class HashCalculatorCallable implements Callable {
        private StringBuilder sb = new StringBuilder();
        int startIndex;
        int endIndex;
        String prefix;
        String key;

        @Override
        public Object call() throws Exception {
            return this.findMatchingSuffix();
        }

        public HashCalculatorCallable(int startIndex, int endIndex, String prefix, String key) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.prefix = prefix;
            this.key = key;
        }

        public String findMatchingSuffix() throws Exception {
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);
            String alphabetInput = null;
            byte[] hmac = null;

            // Two zero bytes occur with a chance of 1 in 65536 per index. About 65536 tries are
            // expected, which is roughly 1.3 rounds.
            while(startIndex < endIndex) {
                if(Thread.currentThread().isInterrupted()) return null;
                // Within a block of 26 consecutive indexes only the last letter of the suffix changes,
                // so the input is encoded once per block and afterwards only its last byte is increased.
                if (startIndex % 26 == 0 || alphabetInput == null) {
                    alphabetInput = toLetters(startIndex);
                    String input = prefix.concat(alphabetInput);
                    hmac = input.getBytes(StandardCharsets.UTF_8);
                } else {
                    // This is valid because letters A to Z are consecutive in UTF-8. For example,
                    // index 27 turns "AA" into "AB".
                    hmac[hmac.length - 1] = (byte) (hmac[hmac.length - 1] + 1);
                }

                byte[] digest = mac.doFinal(hmac);
                // digest contains 32 bytes. The first 2 bytes must be 0 to match the requirement
                if (digest[0] == 0 && digest[1] == 0) {
                    return toLetters(startIndex);
                }
                startIndex++;
            }
            return null;
        }

        /**
         * Bijective base-26: 0 → "A", 25 → "Z", 26 → "AA", 27 → "AB", 701 → "ZZ", 702 → "AAA".
         */
        private String toLetters(int number) {
            sb.setLength(0);

            while(number >= 0) {
                sb.append((char)('A' + number % 26));
                number = number / 26 - 1;
            }

            return sb.reverse().toString();
        }
    }
}
