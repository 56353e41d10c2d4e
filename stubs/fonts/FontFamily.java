package fonts;

/** Stands for Compose's FontFamily; nothing of it is read. */
public class FontFamily {
}
