package cn.sharesdk.framework;

/**
 * Plain stand-in for ShareSDK's Platform (the share and sign-in service is not rebuilt): the type
 * of a share target.
 */
public class Platform {
}
