package com.eltalor.media;

/**
 * An entry of AudioAidlService's cached audio list. Nothing reads its contents yet.
 */
public class AudioBean {
}
