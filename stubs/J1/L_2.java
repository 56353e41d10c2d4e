package J1;

/** Stand-in for Play services' marker of the connections its client supervisor binds itself (left untracked). */
public interface L_2 {
}
