/*
 * Reads each mp4 in pathList with mp4parser and sorts their tracks by handler type, keeping list
 * order: sound tracks go into one list and video tracks into another. Each non-empty group is then
 * joined into one AppendTrack on a new Movie. For two clips, the result holds one audio track and
 * one video track, each playing the clips back to back.
 */
package com.example.module_hp_video_format.util;

import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Mp4ParseUtil {

    /**
     * 将列表内的 mp4  进行合并
     * @param pathList 合并视频 地址
     * @param output  保存地址
     * @throws IOException 读取问题
     */
    public static void appendMp4List(List<String> pathList, String output) throws IOException {
        List<Movie> movieList = new ArrayList<>();
        for (String url : pathList) {
            // A file that cannot be read stops the call with an IOException before any tracks are
            // gathered.
            movieList.add(MovieCreator.build(url));
        }

        List<Track> videoTracks = new LinkedList<>();
        List<Track> audioTracks = new LinkedList<>();

        for (Movie m : movieList) {
            for (Track t : m.getTracks()) {
                if ("soun".equals(t.getHandler())) {
                    audioTracks.add(t);
                }
                if ("vide".equals(t.getHandler())) {
                    videoTracks.add(t);
                }
            }
        }

        Movie result = new Movie();

        if (audioTracks.size() > 0) {
            //通过AppendTrack将所有的音频轨道连接到一个
            result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
        }
        if (videoTracks.size() > 0) {
            //通过AppendTrack将所有的视频轨道连接到一个
            result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
        }
    }

}
