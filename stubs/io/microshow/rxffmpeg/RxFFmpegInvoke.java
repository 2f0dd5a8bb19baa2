/*
 * Stand-in for RxFFmpeg (its native ffmpeg is not served here): runs the command with Debian's
 * ffmpeg, reading no terminal input; progress from ffmpeg's time= lines against the input's
 * Duration, delivered on the main thread.
 */
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.?\\d*)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.?\\d*)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Emits {percent, microseconds done}; completes on exit 0, else fails with ffmpeg's last line. */
    public Flowable<long[]> runCommandRxJava(String[] command) {
        return Flowable.<long[]>create(emitter -> {
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true)
                        .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
                // Kills ffmpeg but leaves its output to end, so the loop below finishes.
                emitter.setCancellable(() -> process.toHandle().destroy());
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                long duration = 0;
                String line, last = "";
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty()) continue;
                    last = line.trim();
                    Matcher m = DURATION.matcher(line);
                    if (duration == 0 && m.find()) duration = micros(m);
                    m = TIME.matcher(line);
                    if (m.find()) {
                        long time = micros(m);
                        emitter.onNext(new long[]{duration > 0 ? time * 100 / duration : 0, time});
                    }
                }
                int code = process.waitFor();
                if (code == 0) {
                    emitter.onComplete();
                } else {
                    // ffmpeg exits with 255 after a signal: the run was stopped from outside.
                    emitter.tryOnError(code == 255 ? new InterruptedException(last) : new RuntimeException(last));
                }
            } catch (Exception e) {
                // tryOnError: once the subscriber has disposed of the run (its thread is then
                // interrupted), the error reports to no one.
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static long micros(Matcher m) {
        return Math.round((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1_000_000);
    }
}
